/*
 * Wraps another AbstractResourceRoot and forwards every overridden operation to it unchanged,
 * taking the root name from the delegate at construction. Closing or clearing the cache through
 * this object therefore acts on the delegate itself, and getDelegate exposes that same instance.
 */
package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

public class DelegatingLoader extends AbstractResourceRoot {

    private final AbstractResourceRoot delegate;

    public DelegatingLoader(AbstractResourceRoot delegate) {
        // The delegate is dereferenced here, so a null delegate fails at construction rather than
        // on first use.
        super(delegate.getRootName());
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public boolean containsEntry(String path) {
        return delegate.containsEntry(path);
    }

    @Override
    public URL resolveUrl(ResourceSource resourceSource, ResourceType resourceType, int urlExtension, String entryPath) {
        return delegate.resolveUrl(resourceSource, resourceType, urlExtension, entryPath);
    }

    @Override
    public ResourceSource getResource(String name) {
        return delegate.getResource(name);
    }

    @Override
    public Enumeration<String> getResources(String name) {
        return delegate.getResources(name);
    }

    @Override
    public Enumeration<String> listResources(String path, boolean recursive) {
        return delegate.listResources(path, recursive);
    }

    @Override
    public File getFile(final String path, boolean appliesToChildren) {
        return delegate.getFile(path, appliesToChildren);
    }

    @Override
    public void clearCache() throws IOException {
        delegate.clearCache();
    }

    public AbstractResourceRoot getDelegate() {
        return delegate;
    }
}
