/*
 * A unit of work that can be executed with optional progress reporting, cancelled, or removed;
 * execute and remove can be interrupted.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface Task {

  void execute(@Nullable ProgressListener listener) throws InterruptedException, IOException;

  void cancel();

  void remove() throws InterruptedException;

  interface ProgressListener {
    void onProgress(long bytesWritten, long contentLength, float progress);
  }
}
