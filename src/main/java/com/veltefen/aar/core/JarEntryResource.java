/*
 * Exposes one entry of a zip archive as a ResourceSource. Name, size and time come straight from
 * the ZipEntry, getUrl builds a jar: URL, getFileUrl points at a file the archive finds for the
 * entry name, and openStream reads the entry through the archive's ZipFile. When the archive's
 * cache is enabled, each opened stream holds one acquire() on the archive, and the
 * ReleasingInputStream wrapper releases it on close. Callers must therefore close every stream
 * they open.
 */
package com.veltefen.aar.core;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.zip.ZipEntry;

public class JarEntryResource
extends ResourceSource {
    public final ZipEntry entry;
    public final ZipArchive archive;

    public JarEntryResource(ZipEntry zipEntry, ZipArchive zipArchive) {
        this.entry = zipEntry;
        this.archive = zipArchive;
    }

    public URL getFileUrl() {
        try {
            // Returns null when the archive finds no file for this entry name or its path cannot
            // be made into a URL.
            File file = this.archive.findFile(this.entry.getName(), false);
            return file != null ? file.toURL() : null;
        }
        catch (MalformedURLException e) {
            return null;
        }
    }

    public InputStream openStream() throws IOException {
        // Without the cache the plain ZipFile stream is returned, and no acquire/release pairing
        // applies.
        if (!this.archive.isCacheEnabled()) {
            return this.archive.getZipFile().getInputStream(this.entry);
        }
        // The acquire comes before the stream is opened, so the archive stays held while the
        // stream is live. If opening or wrapping throws, the catch releases it again so the count
        // stays balanced.
        this.archive.acquire();
        try {
            ReleasingInputStream releasingInputStream = new ReleasingInputStream(this.archive.getZipFile().getInputStream(this.entry));
            return releasingInputStream;
        }
        catch (Throwable throwable) {
            this.archive.release();
            throw throwable;
        }
    }

    public URL getUrl() {
        try {
            // Example: archive file /data/a.aar and entry res/x.png give
            // jar:file:/data/a.aar!/res/x.png. A malformed result yields null.
            return new URL("jar:" + this.archive.file.toURL() + "!/" + this.entry.getName());
        }
        catch (MalformedURLException e) {
            return null;
        }
    }

    public String getName() {
        return this.entry.getName();
    }

    public long getLength() {
        // ZipEntry reports -1 when the size is unknown, and getTime below also returns -1 when no
        // time is set.
        return this.entry.getSize();
    }

    public long getLastModified() {
        return this.entry.getTime();
    }

    // releases the archive once when the stream is closed
    public class ReleasingInputStream
    extends InputStream {
        /**
         * Makes release happen at most once per stream, however many times close is called.
         */
        private boolean closed = false;
        private final InputStream delegate;

        public ReleasingInputStream(InputStream inputStream) {
            this.delegate = inputStream;
        }

        @Override
        public int available() throws IOException {
            return this.delegate.available();
        }

        @Override
        public void close() throws IOException {
            try {
                this.delegate.close();
            }
            finally {
                // The finally block runs even when the delegate's close throws. The flag is
                // checked and set under this object's monitor, so two concurrent closes cannot
                // both release the archive.
                Object object = this;
                synchronized (object) {
                    if (this.closed) {
                        return;
                    }
                    this.closed = true;
                }
                JarEntryResource.this.archive.release();
            }
        }

        @Override
        public void mark(int readLimit) {
            this.delegate.mark(readLimit);
        }

        @Override
        public boolean markSupported() {
            return this.delegate.markSupported();
        }

        @Override
        public int read() throws IOException {
            return this.delegate.read();
        }

        @Override
        public void reset() throws IOException {
            this.delegate.reset();
        }

        @Override
        public long skip(long count) throws IOException {
            return this.delegate.skip(count);
        }

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return this.delegate.read(buffer, offset, length);
        }

        @Override
        public int read(byte[] buffer) throws IOException {
            return this.delegate.read(buffer);
        }
    }

}
