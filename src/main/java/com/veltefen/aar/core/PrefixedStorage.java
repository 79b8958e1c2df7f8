package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;

public class PrefixedStorage extends AbstractResourceRoot {

    private final AbstractResourceRoot delegate;

    private final String prefix;

    /**
     * Creates a new instance of <code>PrefixedStorage</code>, using the specified {@code delegate} as the backing
     * storage of the resources provided by this storage.
     *
     *
     * @param delegate the delegate storage to use
     * @param prefix   the prefix to add to all requested resources
     */
    public PrefixedStorage(AbstractResourceRoot delegate, String prefix) {
        super(delegate.getOwner());
        this.delegate = delegate;
        // The prefix must be non-empty or charAt throws. A missing trailing slash is added, so
        // "res" becomes "res/" and names never run into the prefix.
        if (prefix.charAt(prefix.length() - 1) != '/') {
            prefix = new StringBuilder(prefix).append('/').toString();
        }
        this.prefix = prefix;
    }

    @Override
    public void close() {
        //do nothing
    }

    @Override
    public void sync() throws IOException {
        //do nothing
    }

    /**
     * Drops one leading slash, so "/a.txt" and "a.txt" both become "res/a.txt".
     */
    private String resolve(String name) {
        if (name.length() > 0 && name.charAt(0) == '/') {
            name = name.substring(1);
        }
        return new StringBuffer(prefix).append(name).toString();
    }

    @Override
    public ResourceSource getEntry(String name) {
        return delegate.getEntry(resolve(name));
    }

    @Override
    public File getFile(String name, boolean copyToLocal) {
        // No local file is ever provided, whatever copyToLocal says.
        return null;
    }

    @Override
    public boolean exists(String name) {
        // Checked first because resolve would throw on a null name.
        if (name == null) {
            return false;
        }
        return delegate.exists(resolve(name));
    }

    @Override
    public Enumeration<String> list(String name, boolean recursive) {
        final Enumeration delegateEnum = delegate.list(resolve(name), recursive);
        final int prefixLength = prefix.length();
        // A null listing from the delegate is returned as null.
        if (delegateEnum == null) {
            return null;
        }
        return new Enumeration<String>() {

            @Override
            public String nextElement() {
                // Delegate names carry the prefix. Cutting prefixLength characters turns
                // "res/a.txt" back into "a.txt".
                return ((String) delegateEnum.nextElement()).substring(prefixLength);
            }

            @Override
            public boolean hasMoreElements() {
                return delegateEnum.hasMoreElements();
            }
        };
    }
}
