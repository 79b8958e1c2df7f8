package com.veltefen.aar.core;

/**
 * Hands one picked value back to the screen that asked for it.
 */
public interface OnCallback<T> {
    void onCallback(T t);
}
