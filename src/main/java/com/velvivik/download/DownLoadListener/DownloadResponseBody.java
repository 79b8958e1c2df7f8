/*
 * Wraps a response body so that each read from its source reports progress to a listener. Length
 * and type are delegated to the wrapped body. The source is wrapped once and cached, so all reads
 * share one byte counter.
 */
package com.velvivik.download.DownLoadListener;

import okio.BufferedSource;
import okio.Buffer;
import okhttp3.MediaType;
import okio.Okio;
import okio.ForwardingSource;
import okhttp3.ResponseBody;
import okio.Source;

import java.io.IOException;

public class DownloadResponseBody extends ResponseBody {
    private ResponseBody responseBody;
    private DownloadProgressListener progressListener;
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody responseBody, DownloadProgressListener progressListener){
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }




    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }


    @Override
    public BufferedSource source() {
        // Built lazily and reused, because a new wrapper per call would restart totalBytesRead at
        // zero.
        if(bufferedSource == null){
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source){
        //包装原始Source以统计读取进度
        return new ForwardingSource(source){
            //当前读取字节数
            public long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long  bytesRead = super.read(sink,byteCount);//读取的字节数
                // End of stream returns -1, which is not added to the count. For example, reads of
                // 8192, 8192 and then -1 report 8192, 16384 and 16384, and only the last has done
                // set to true.
                totalBytesRead += bytesRead!=-1?bytesRead:0;
                if(progressListener!=null){
                    // contentLength() is -1 when the length is unknown, so listeners cannot always
                    // compute a percentage.
                    progressListener.update(totalBytesRead,responseBody.contentLength(),bytesRead==-1);
                }
                return bytesRead;
            }
        };
    }
}
