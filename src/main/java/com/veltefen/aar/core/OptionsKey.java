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

    /**
     * Equality compares options only, and two null options are equal.
     */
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
        // A false flag gives 1 and a true flag 0. That value is XORed with the options hash when
        // options are present.
        int hash = !this.shouldInspectContent() ? 1 : 0;
        if (options != null) {
            hash = hash ^ options.hashCode();
        }
        return hash;
    }
}
