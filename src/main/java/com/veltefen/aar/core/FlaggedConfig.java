/*
 * Pairs a required Delegate with the inherited BaseFlags bits and adds one more bit, value 4,
 * which is set from alt and read back by isAltSet.
 */
package com.veltefen.aar.core;

import java.util.Objects;

public final class FlaggedConfig extends BaseFlags {
    private static final int FLAG_ALT = 4;
    private final Delegate config;

    public FlaggedConfig(final Delegate delegate, boolean first, boolean second, boolean third, boolean alt) {
        // BaseFlags receives third before second, the reverse of this constructor's parameter
        // order.
        super(first, third, second);
        Objects.requireNonNull(delegate);
        this.config = delegate;
        if (alt) {
            this.flags |= 4;
        }
    }

    public final Delegate getConfig() {
        return this.config;
    }

    public final boolean isAltSet() {
        return (this.flags & 4) != 0;
    }
}
