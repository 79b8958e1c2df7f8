package com.veltefen.aar.core;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * Base loader that builds {@link UrlModel}s for a model, optionally cached in a {@link ModelCache},
 * and passes them to a wrapped loader.
 *
 * @param <Model> The type of the model the url is loaded for.
 */
public abstract class AbstractModelUrlLoader<Model> implements ModelLoader<Model, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> dataLoader;

    @Nullable
    private final ModelCache<Model, GlideUrl> modelCache;

    public AbstractModelUrlLoader(ModelLoader<GlideUrl, InputStream> dataLoader) {
        this(dataLoader, /*cache=*/ null);
    }

    /**
     * Each alternate URL string becomes a UrlModel used as an extra key.
     */
    private static List<Key> wrapUrls(Collection<String> urlStrings) {
        List<Key> list = new ArrayList<>(urlStrings.size());
        for (String urlString : urlStrings) {
            list.add(new GlideUrl(urlString));
        }
        return list;
    }

    public AbstractModelUrlLoader(
            ModelLoader<GlideUrl, InputStream> dataLoader, @Nullable ModelCache<Model, GlideUrl> modelCache) {
        this.dataLoader = dataLoader;
        this.modelCache = modelCache;
    }

    /**
     * Returns the URL for the model; an empty value means nothing can be loaded.
     */
    public abstract String getUrl(Model model, int width, int height, Options options);

    @Nullable
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(
            @NonNull Model model, int width, int height, @NonNull Options options) {
        // The cache is keyed by model, width and height.
        GlideUrl result = null;
        if (modelCache != null) {
            result = modelCache.get(model, width, height);
        }
        // Build the URL and store it in the cache when the cache has none
        if (result == null) {
            String stringUrl = getUrl(model, width, height, options);
            // A null or empty URL means no load data, and nothing is cached.
            if (TextUtils.isEmpty(stringUrl)) {
                return null;
            }
            // On a later cache hit, getUrl and getOptions are not called again, so the stored URL
            // and Headers are reused.
            result = new GlideUrl(stringUrl, getOptions(model, width, height, options));
            if (modelCache != null) {
                modelCache.put(model, width, height, result);
            }
        }
        // Despite its name, getHeaders supplies the alternate URLs.
        List<String> alternateUrls = getHeaders(model, width, height, options);
        ModelLoader.LoadData<InputStream> data = dataLoader.buildLoadData(result, width, height, options);
        // If the wrapped loader returns null, the alternate URLs are dropped. Otherwise its source
        // key and fetcher are kept and only the alternate keys are added.
        if (data == null || alternateUrls.isEmpty()) {
            return data;
        } else {
            return new ModelLoader.LoadData<>(data.sourceKey, wrapUrls(alternateUrls), data.fetcher);
        }
    }

    /**
     * Alternate URLs that are added as extra keys of the load data.
     */
    public List<String> getHeaders(Model model, int width, int height, Options options) {
        return Collections.emptyList();
    }

    /**
     * {@link Headers} for the URL built from the model.
     */
    @Nullable
    public Headers getOptions(Model model, int width, int height, Options options) {
        // By default every URL is built with Headers.DEFAULT.
        return Headers.DEFAULT;
    }
}
