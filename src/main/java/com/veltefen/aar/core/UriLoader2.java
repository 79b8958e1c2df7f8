package com.veltefen.aar.core;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Fetches one DataSpec and parses it into a T. cancelLoad does nothing, so a load runs until the
 * parser returns or throws.
 */
public final class UriLoader2<T> implements Loader.Loadable {

    private final StatsDataSource dataFetcher;
    public final DataSpec dataSpec;
    public final int priority;
    private final StreamParser<? extends T> parser;

    /**
     * Volatile so a result written by the loading thread is visible to other threads calling
     * getResult(). It stays null until a load finishes without throwing.
     */
    @Nullable
    private volatile T result;

    /**
     * Parses the content from an {@link InputStream} opened from a {@link Uri}.
     */

    public interface StreamParser<T> {

        /**
         * Parse the data from {@code inputStream} and return a new instance.
         *
         * @param uri         The {@link Uri} of the opened data.
         * @param inputStream The data to parse.
         * @return The new instance.
         * @throws IOException If an error occurs parsing the data.
         */

        T parse(Uri uri, InputStream inputStream) throws IOException;
    }

    public UriLoader2(DataSource dataSource, Uri uri, int priority,
                        StreamParser<? extends T> parser) {
        this(dataSource, new DataSpec(uri, 1), priority, parser);
    }

    public UriLoader2(DataSource dataSource, DataSpec dataSpec, int dataType, StreamParser<? extends T> parser
    ) {
        this.dataFetcher = new StatsDataSource(dataSource);
        this.dataSpec = dataSpec;
        this.priority = dataType;
        this.parser = parser;
    }

    /**
     * Convenience method to load data for a given {@link Uri} synchronously.
     *
     * @param dataSource The {@link DataSource} to use to load the data.
     * @param uri        The {@link Uri} to load from.
     * @return The loaded data.
     */
    public static <T> T loadUri(
            DataSource dataSource,
            StreamParser<? extends T> parser,
            Uri uri,
            int dataType) throws IOException {
        UriLoader2<? extends T> loader = new UriLoader2<>(dataSource, uri, dataType, parser);
        // load() either sets the result or throws, so the value read next comes from this call.
        loader.load();
        return Assertions.checkNotNull(loader.getResult());
    }

    public static <T> T loadSpec(
            DataSource dataSource,
            StreamParser<? extends T> parser,
            DataSpec dataSpec,
            int dataType) throws IOException {
        UriLoader2<? extends T> loader = new UriLoader2<>(dataSource, dataSpec, dataType, parser);
        loader.load();
        return Assertions.checkNotNull(loader.getResult());
    }

    @Override
    public final void cancelLoad() {
        // Do nothing.
    }

    @Override
    public final void load() throws IOException {
        // Reset first so getContentLength() counts only this load's bytes, not totals from earlier
        // loads on the same fetcher.
        dataFetcher.resetBytesRead();
        DataSourceInputStream stream = new DataSourceInputStream(dataFetcher, dataSpec);
        try {
            stream.open();
            // Read after open() so the parser gets the uri the fetcher reports for the opened
            // source.
            Uri uri = Assertions.checkNotNull(dataFetcher.getUri());
            result = parser.parse(uri, stream);
        } finally {
            // Closed whether parsing succeeds or throws. On failure, result keeps its earlier
            // value.
            Util.closeQuietly(stream);
        }
    }
    /**
     * Bytes read through the fetcher since the last reset in load(), not a declared length.
     */
    public long getContentLength() {
        return dataFetcher.getBytesRead();
    }

    public Map<String, List<String>> getResponseHeaders() {
        return dataFetcher.getResponseHeaders();
    }

    @Nullable
    public final T getResult() {
        return result;
    }

    public Uri getUri() {
        return dataFetcher.getLastOpenedUri();
    }



}
