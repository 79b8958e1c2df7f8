/*
 * Interceptor that passes each response through unchanged except for its body, which it swaps for
 * a DownloadResponseBody so the given listener sees progress as the body is read.
 */
package com.velvivik.download.DownLoadListener;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class DownloadInterceptor implements Interceptor {

    private  DownloadProgressListener listener;

    public DownloadInterceptor(DownloadProgressListener listener){
        this.listener = listener;
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        //拦截
        Response originalResponse = chain.proceed(chain.request());
        //包装响应体并返回
        return originalResponse.newBuilder()
                .body(new DownloadResponseBody(originalResponse.body(), listener))
                .build();
    }
}
