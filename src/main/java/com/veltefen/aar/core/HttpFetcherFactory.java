package com.veltefen.aar.core;

import androidx.annotation.Nullable;

/**
 * Factory that creates {@link HttpFetcher}s.
 */
public final class HttpFetcherFactory extends DataFetcher.Factory {

    private final String url;
    @Nullable
    private final TransferListener proxy;
    private final int connectTimeout;
    private final int readTimeout;
    private final boolean followRedirects;

    /**
     * Construct a new fetcher factory with default timeouts and no listener.
     *
     * @param url the original url.
     */
    public HttpFetcherFactory(String url) {
        this(url, null);
    }

    /**
     * Builds a new fetcher on every call. When a listener is set, that one instance is added to
     * each fetcher, so it can receive events from several fetchers.
     */
    @Override
    public HttpFetcher build(DataFetcher.Config config) {
        HttpFetcher fetcher =
                new HttpFetcher(url, connectTimeout, readTimeout, followRedirects, config);
        if (proxy != null) {
            fetcher.addTransferListener(proxy);
        }
        return fetcher;
    }

    /**
     * Construct a new fetcher factory with a listener and default timeouts.
     *
     * @param url   the original url.
     * @param proxy the listener added to each created fetcher.
     */
    public HttpFetcherFactory(String url, @Nullable TransferListener proxy) {
        // Defaults are 8000 ms for connect and 8000 ms for read, and redirects are not followed.
        this(url, proxy, 8000, 8000, false);
    }

    /**
     * Construct a new fetcher factory with timeouts, but no listener.
     *
     * @param url            the original url.
     * @param connectTimeout connection timeout in ms.
     * @param readTimeout    read timeout in ms.
     * @param followRedirect follow redirects.
     */
    public HttpFetcherFactory(String url, int connectTimeout, int readTimeout, boolean followRedirect) {
        this(url, null, connectTimeout, readTimeout, followRedirect);
    }

    /**
     * Construct a new fetcher factory with a listener and timeouts.
     *
     * @param url            the original url.
     * @param proxy          the listener added to each created fetcher.
     * @param connectTimeout connection timeout in ms.
     * @param readTimeout    read timeout in ms.
     * @param followRedirect follow redirects.
     */
    public HttpFetcherFactory(String url, @Nullable TransferListener proxy,
                              final int connectTimeout, final int readTimeout, boolean followRedirect) {
        // The URL is normalized once here and shared by every fetcher this factory builds.
        this.url = UrlUtils.normalize(url);
        this.proxy = proxy;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.followRedirects = followRedirect;
    }
}
