/*
 * Abstract source of a named resource. Subclasses supply its location, size, timestamp and stream,
 * and readBytes reads the whole content through one fresh stream.
 */
package com.veltefen.aar.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class ResourceSource {

    public static final int BUFFER_SIZE = 8192;

    public abstract String getName();

    public abstract URL getFileUrl();

    public abstract URL getUrl();

    public abstract long getLength();

    public abstract long getLastModified();

    public abstract InputStream openStream() throws IOException;

    public byte[] readBytes() throws IOException {
        // The length is narrowed to int and passed as the expected size, with BUFFER_SIZE as the
        // read chunk.
        return StreamUtils.readFully(openStream(), (int) getLength(),
                BUFFER_SIZE);
    }

    @Override
    public String toString() {
        return this.getName();
    }

}
