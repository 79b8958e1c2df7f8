package com.veltefen.aar.core;

import android.util.Log;

/**
 * Receives the answer of one request of the old chain (com.velvivik.http.HttpManager), on the main
 * thread: onNext with the server's answer (a BaseResultEntity), onError with the failure. Both do
 * nothing but log by default, so a listener overrides only what it needs.
 */
public class ApiListener {

    private static final String TAG = "ApiListener";

    public void onNext(Object o) {
    }

    public void onError(Throwable e) {
        Log.w(TAG, "request failed: " + (e == null ? null : e.getMessage()));
    }
}
