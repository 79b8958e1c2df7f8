package com.veltefen.aar.core;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
    private static final String ASSET_SCHEME = "android_asset";
    private static final String ASSET_PREFIX = ContentResolver.SCHEME_FILE + ":///" + ASSET_SCHEME + '/';
    private static final int PREFIX_LENGTH = ASSET_PREFIX.length();

    private final AssetManager assetManager;
    private final AssetDataFetcherFactory<Data> fetcherFactory;

    /**
     * A factory for creating DataFetchers for files from assets
     *
     * @param <Data> The type of data that will be loaded from assets.
     */
    public interface AssetDataFetcherFactory<Data> {
        /**
         * Create a new DataFetcher for a new file in assets
         *
         * @param assetManager Asset manager
         * @param asset asset path file name
         * @return new DataFetcher using the given information
         */
        DataFetcher<Data> buildFetcher(AssetManager assetManager, String asset);
    }

    /**
     * The ModelLoaderFactory for creating AssetUriLoaders that produce InputStreams
     */
    public static class AssetStreamFactory implements
            ModelLoaderFactory<Uri, InputStream>, AssetDataFetcherFactory<InputStream> {
        /**
         * Handed to every loader built here.
         */
        private final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
            // Passes itself as the fetcher factory, so buildFetcher later receives this same
            // AssetManager back from the loader.
            return new AssetUriLoader<InputStream>(assetManager, this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * The ModelLoaderFactory for creating AssetUriLoaders that produce
     * ParcelFileDescriptors
     */
    public static class AssetFileDescriptorFactory implements
            ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetDataFetcherFactory<ParcelFileDescriptor> {
        private final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(
                LoaderRegistry multiFactory) {
            return new AssetUriLoader<>(assetManager, this);
        }

        /**
         * Nothing to release; the factory holds only the AssetManager.
         */
        @Override
        public void teardown() {
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    /**
     * The factory decides the fetcher type, which fixes Data.
     */
    public AssetUriLoader(AssetManager assetManager, AssetDataFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        fetcherFactory = factory;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull EncodeOptions options) {
        return new LoadData<>(new UriKey(uri), fetcherFactory.buildFetcher(assetManager, uri.toString().substring(PREFIX_LENGTH)));
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return ContentResolver.SCHEME_FILE.equals(model.getScheme()) && !model.getPathSegments().isEmpty()
                && ASSET_SCHEME.equals(model.getPathSegments().get(0));
    }
}
