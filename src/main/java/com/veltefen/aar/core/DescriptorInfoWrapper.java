/*
 * Presents a DescriptorSource as a DescriptorInfo by forwarding each getter to it unchanged.
 */
package com.veltefen.aar.core;

public class DescriptorInfoWrapper implements DescriptorInfo {

    /**
     * Public and read on every call, so reassigning it redirects later calls; a null delegate
     * makes each getter throw NullPointerException.
     */
    public DescriptorSource delegate;

    public DescriptorInfoWrapper(DescriptorSource descriptorSource) {
        delegate = descriptorSource;
    }

    @Override
    public String getCategory() {
        return delegate.getCategory();
    }

    @Override
    public Version getVersion() {
        return delegate.getVersion();
    }

    @Override
    public String getDescription() {
        return delegate.getDescription();
    }

    @Override
    public String getId() {
        return delegate.getId();
    }

    @Override
    public String getName() {
        return delegate.getName();
    }

    @Override
    public String getProperty(String s) {
        return delegate.getProperty(s);
    }
}
