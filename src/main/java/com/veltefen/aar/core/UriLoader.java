package com.veltefen.aar.core;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A {@link ModelLoader} for http and https {@link Uri}s that hands them to a loader for
 * {@link UrlModel}s.
 *
 * @param <Data> The type of the data contained by the resource (for example an
 *               {@link java.io.InputStream} or
 *               a {@link android.os.ParcelFileDescriptor}).
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Scheme matching is exact and case-sensitive. A Uri with no scheme gives null, which the set
   * does not contain, so handles returns false.
   */
  private static final Set<String> SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<String>(Arrays.asList("http",
              "https")));

  private final ModelLoader<GlideUrl, Data> delegate;

  public UriLoader(ModelLoader<GlideUrl, Data> delegate) {
    this.delegate = delegate;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
    // The whole Uri string is wrapped; size and options pass through unchanged.
    GlideUrl urlModel = new GlideUrl(uri.toString());
    return delegate.buildLoadData(urlModel, width, height, options);
  }


  @Override
  public boolean handles(@NonNull Uri uri) {
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }

  /** Factory for loading {@link InputStream}s from http/s {@link Uri}s. */
  public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
      // The delegate is looked up in the registry once, when the loader is built.
      return new UriLoader<>(registry.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

}
