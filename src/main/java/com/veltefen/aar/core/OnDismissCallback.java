package com.veltefen.aar.core;

/**
 * Told when a tip or toast dialog has gone, whether by its timer or by dismiss().
 */
public interface OnDismissCallback {
    void onDismiss();
}
