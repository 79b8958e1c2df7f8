/*
 * Both lookups return null for every entry, so callers always get no wrapped bytes and no wrapped
 * format.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Utilities for handling metadata.
 */
public final class MetadataUtils {

  @Nullable
  public static byte[] getWrappedBytes(Metadata.Entry entry) {
    return null;
  }

  @Nullable
  public static Format getWrappedFormat(Metadata.Entry entry) {
    return null;
  }
}
