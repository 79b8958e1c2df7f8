package com.veltefen.aar.core;

/**
 * Told when a message or dialog has gone away.
 */
public interface OnDismissCallback {
    void onDismiss();
}
