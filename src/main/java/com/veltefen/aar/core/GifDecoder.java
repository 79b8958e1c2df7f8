package com.veltefen.aar.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.ByteBuffer;
import com.bumptech.glide.gifdecoder.GifHeader;

/**
 * Decoder for GIF images.
 */
@SuppressWarnings("WeakerAccess")
public interface GifDecoder {

  /**
   * Status codes returned by getStatus() and by the read methods.
   */
  int STATUS_OK = 0;

  int STATUS_FORMAT_ERROR = 1;

  int STATUS_OPEN_ERROR = 2;

  int STATUS_PARTIAL_DECODE = 3;

  /**
   * Iteration count that denotes endless looping.
   */
  int TOTAL_ITERATION_COUNT_FOREVER = 0;

  /**
   * Never null, per the annotation.
   */
  @NonNull
  ByteBuffer getData();

  int getStatus();

  void advance();

  int getDelay(int n);

  int getNextDelay();

  /**
   * 获取图片帧数
   */
  int getFrameCount();

  int getCurrentFrame();

  /**
   * Kept for existing callers; getNetscapeLoopCount() and getTotalIterationCount() are the
   * non-deprecated loop queries.
   */
  @Deprecated
  int getLoopCount();

  int getNetscapeLoopCount();

  int getTotalIterationCount();

  int getByteSize();

  int getWidth();

  int getHeight();

  @Nullable
  Bitmap getNextFrame();

  /**
   * 重置
   */
  void resetFrameIndex();

  /**
   * 创建Bitmap的配置
   */
  void setDefaultBitmapConfig(@NonNull Bitmap.Config format);

  /**
   * contentLength is an int, so the stream length must fit in an int.
   */
  int read(@Nullable InputStream is, int contentLength);

  int read(@Nullable byte[] data);

  /**
   * 收尾方法
   */
  void clear();

  /**
   * set data
   */
  void setData(@NonNull GifHeader header, @NonNull byte[] data);

  /**
   * set data
   */
  void setData(@NonNull GifHeader header, @NonNull ByteBuffer buffer);

  /**
   * set data
   */
  void setData(@NonNull GifHeader header, @NonNull ByteBuffer buffer,
                      int sampleSize);

  /**
   * SOURCE retention: the annotation is dropped at compile time and cannot be read by reflection
   * at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface FrameFlag {
  }

  /**
   * Pool for byte arrays, int arrays and bitmaps used by the decoder.
   */
  interface ArrayPool {
    /**
     * Obtains a byte array.
     */
    @NonNull
    byte[] getByteArray(int size);

    /**
     * Releases array back to the pool.
     */
    void putByteArray(@NonNull byte[] bytes);

    /**
     * Obtains an int array.
     */
    @NonNull
    int[] getIntArray(int size);

    /**
     * Releases array back to the pool.
     */
    void putIntArray(@NonNull int[] array);

    /**
     * Obtains a bitmap with the given dimensions and config.
     */
    @NonNull
    Bitmap getBitmap(int width, int height, @NonNull Bitmap.Config config);

    /**
     * Releases bitmap back to the pool.
     */
    void release(@NonNull Bitmap bitmap);
  }
}
