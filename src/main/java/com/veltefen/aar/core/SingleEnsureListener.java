package com.veltefen.aar.core;

/**
 * The one button of com.dialog.SingleEnsureDialog.
 */
public interface SingleEnsureListener {
    void onConfirm();
}
