/*
 * Callback receiving the running byte count, the total length and an end-of-stream flag.
 */
package com.velvivik.download.DownLoadListener;

public interface DownloadProgressListener {

    void update(long bytesRead, long contentLength, boolean done);

}
