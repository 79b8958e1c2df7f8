/*
 * An ExoPlayer DataSource that lets a RequestRewriter replace each DataSpec before it reaches an
 * upstream source, and map the URI that source reports. Reads, response headers and transfer
 * listeners pass straight through. The factory pairs a fresh upstream source from its own factory
 * with the one shared rewriter on each call. The opened flag makes close act only after open has
 * begun.
 */
package com.veltefen.aar.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class ResolvingDataSource implements DataSource {
    private final RequestRewriter rewriter;
    private final DataSource upstream;
    private boolean opened;

    public interface RequestRewriter {
        Uri rewriteUri(Uri uri);

        DataSpec rewriteSpec(DataSpec dataSpec) throws IOException;
    }

    public static final class Factory implements DataSource.Factory {
        private final RequestRewriter rewriter;
        private final DataSource.Factory upstreamFactory;

        public Factory(DataSource.Factory upstreamFactory, RequestRewriter rewriter) {
            this.upstreamFactory = upstreamFactory;
            this.rewriter = rewriter;
        }

        @Override
        public ResolvingDataSource createDataSource() {
            return new ResolvingDataSource(this.upstreamFactory.createDataSource(), this.rewriter);
        }
    }

    public ResolvingDataSource(DataSource upstream, RequestRewriter rewriter) {
        this.upstream = upstream;
        this.rewriter = rewriter;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The rewrite runs before opened is set, so if rewriteSpec throws, close does nothing.
        // Once the flag is set, close still reaches upstream even if upstream.open throws.
        DataSpec rewrittenDataSpec = this.rewriter.rewriteSpec(dataSpec);
        this.opened = true;
        return this.upstream.open(rewrittenDataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int max) throws IOException {
        return this.upstream.read(buffer, offset, max);
    }

    @Override
    @Nullable
    public Uri getUri() {
        Uri uri = this.upstream.getUri();
        // A null upstream URI is returned as is, without calling the rewriter.
        if (uri == null) {
            return null;
        }
        return this.rewriter.rewriteUri(uri);
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void close() throws IOException {
        // Clearing the flag first makes any later close a no-op, even if upstream.close throws.
        if (this.opened) {
            this.opened = false;
            this.upstream.close();
        }
    }
}
