/*
 * Key wrapper that copies the delegate's name, scope and data into its own fields, while equality
 * and hashing defer entirely to the delegate.
 */
package com.veltefen.aar.core;

public class DelegatingKey extends BaseKey {
    private BaseKey delegate;

    public DelegatingKey(BaseKey delegate) {
        super(delegate.name, delegate.scope, delegate.data, false, false);
        this.delegate = delegate;
    }

    @Override
    public boolean equals(Object other) {
        // Only another DelegatingKey can be equal, so a wrapper never equals the bare key it
        // wraps.
        if (other instanceof DelegatingKey) {
            DelegatingKey that = (DelegatingKey) other;
            return this.delegate.equals(that.delegate);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

}
