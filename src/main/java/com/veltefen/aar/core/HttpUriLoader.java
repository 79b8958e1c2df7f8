/*
 * Accepts http and https URIs and delegates loading to a UrlModel loader. buildLoadData turns the
 * Uri into a UrlModel from its string form and passes width, height and options through unchanged.
 * The factory obtains that delegate from the registry for UrlModel to InputStream.
 */
package com.veltefen.aar.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A UriLoader that handles Uris with http or https schemes.
 */
public class HttpUriLoader implements ModelLoader<Uri, InputStream> {

    private static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));
    private final ModelLoader<UrlModel, InputStream> urlLoader;

    public HttpUriLoader(ModelLoader<UrlModel, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull EncodeOptions options) {
        return urlLoader.buildLoadData(new UrlModel(uri.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // Scheme matching is case-sensitive, and a URI without a scheme gives null, which the
        // HashSet-backed set simply reports as absent.
        return SUPPORTED_SCHEMES.contains(uri.getScheme());
    }

    /**
     * A ModelLoaderFactory producing HttpUriLoaders from Uris.
     */
    public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            // A new delegate is looked up for each loader built.
            return new HttpUriLoader(multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}
