/*
 * Holds a request's settings in public mutable fields that callers assign directly, and hands each
 * one back through the matching AbsRequest getter, which returns the field as is with no copy or
 * check. Unset fields keep their defaults: null for the header map, the params map and both byte
 * arrays, empty strings for url and ipdnsName, and false for the retryable and cacheable flags.
 */
package com.veltefen.aar.core;

import android.content.Context;

import java.util.Map;

/**
 * 自定义请求类，继承自AbsRequest基类
 */
public final class CustomRequest extends AbsRequest {

    public Map<String, String> requestHead = null;
    private String ipdnsName = "";
    public String url = "";

    //自定义请求体
    public byte[] requestBody = null;
    //自定义一个response的bytes
    public byte[] responseBody = null;
    //设置是否重试
    public boolean retryable = false;
    //设置错误信息
    public String errorMessage = null;
    //设置请求参数
    public Map<String, String> params = null;
    public boolean cacheable = false;

    // 构造函数，使用AbsRequest基类的构造方法
    public CustomRequest(Context context, CacheKey key) {
        // Only the context and cache key go to AbsRequest; every other setting is left at its
        // default until a caller assigns it.
        super(context, key);
    }

    @Override
    public final byte[] getResponseBody() {
        // Returns the same array object the caller stored, so later changes made through either
        // reference are visible to both.
        return responseBody;
    }

    @Override
    public final byte[] getRequestBody() {
        return requestBody;
    }

    @Override
    public final String getIPDNSName() {
        return ipdnsName;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    @Override
    public final Map<String, String> getRequestHead() {
        return requestHead;
    }

    @Override
    public final String getURL() {
        return url;
    }

    @Override
    public final boolean isRetryable() {
        return retryable;
    }

    @Override
    public final String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public final boolean isCacheable() {
        return cacheable;
    }
}
