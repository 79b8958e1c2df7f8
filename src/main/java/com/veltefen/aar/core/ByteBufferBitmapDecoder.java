package com.veltefen.aar.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * ByteBuffer Bitmap decoder
 */
public class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private final BitmapDownsampler downsampler;

  public ByteBufferBitmapDecoder(BitmapDownsampler downsampler) {
    this.downsampler = downsampler;
  }

  @Override
  public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) {
    return downsampler.handles(source);
  }

  @Override
  public DecodedResource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
      @NonNull Options options)
      throws IOException {
    // The buffer is read through a stream so the downsampler's stream decoding serves it. Width
    // and height pass through unchanged.
    InputStream is = ByteBufferStreams.toInputStream(source);
    return downsampler.decode(is, width, height, options);
  }
}
