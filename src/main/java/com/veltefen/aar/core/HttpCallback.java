package com.veltefen.aar.core;

import android.util.Log;

/**
 * Answer of one request: onSuccess/onError for the v2 chain ({@link HttpManager}), on the main
 * thread; onResponse/onFailure with the raw text for {@link HttpPoster}, on its own thread.
 */
public abstract class HttpCallback<T> {

    private static final String TAG = "HttpCallback";

    public abstract void onSuccess(T data);

    public void onError(Exception e) {
        Log.w(TAG, "request failed: " + (e == null ? null : e.getMessage()));
    }

    /** The raw answer text of a {@link HttpPoster} request. */
    public void onResponse(String body) {
    }

    /** A {@link HttpPoster} request failed; reported as {@link #onError}. */
    public void onFailure(Exception e) {
        onError(e);
    }
}
