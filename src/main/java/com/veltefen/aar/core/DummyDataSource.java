/*
 * A DataSource that can never deliver data: open always fails with IOException, read throws
 * UnsupportedOperationException, it reports no URI, and listener registration and close do
 * nothing.
 */
package com.veltefen.aar.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

public final class DummyDataSource implements DataSource {

    public static final DummyDataSource INSTANCE = new DummyDataSource();
    /**
     * Unlike INSTANCE, each factory call creates a fresh object, though the class keeps no state.
     */
    public static final DataSourceFactory FACTORY = () -> new DummyDataSource();

    private DummyDataSource() {}

    @Override
    public void addTransferListener(TransferListener transferListener) {}

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        throw new IOException("Dummy source");
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Nullable
    public Uri getUri() {
        return null;
    }

    @Override
    public Map getResponseHeaders() {
        return DataSourceUtil.getResponseHeaders(this);
    }

    @Override
    public void close() {}
}
