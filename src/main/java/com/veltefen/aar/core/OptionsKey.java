/*
 * A content key whose equality and hash depend only on its options, with null options equal only
 * to null options. The inspection flag given to the superclass plays no part in either.
 */
package com.veltefen.aar.core;

public class OptionsKey extends ContentKey {
    private Options options;

    public OptionsKey(boolean contentShouldBeInspected, Options options) {
        super(contentShouldBeInspected);
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OptionsKey)) {
            return false;
        }
        OptionsKey oKey = (OptionsKey) obj;
        if (this.options != null) {
            return options.equals(oKey.getOptions());
        }
        return oKey.getOptions() == null;
    }

    @Override
    public int hashCode() {
        // The hash rests on the options only, matching equals. Absent options hash to 0.
        int hash = 0;
        if (options != null) {
            hash = hash ^ options.hashCode();
        }
        return hash;
    }
}
