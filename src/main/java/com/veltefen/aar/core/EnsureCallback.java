package com.veltefen.aar.core;

/**
 * The buttons of com.dialog.EnsureDialog (left = cancel, right = confirm). Callers implement
 * either pair: onLeftClick/onRightClick, or onCancel/onConfirm. The dialog calls onLeftClick and
 * onRightClick, which by default go on to onCancel and onConfirm.
 */
public interface EnsureCallback {

    /** The left button. */
    default void onLeftClick() {
        onCancel();
    }

    /** The right button. */
    default void onRightClick() {
        onConfirm();
    }

    /** The left (cancel) button, for callers that name it so. */
    default void onCancel() {
    }

    /** The right (confirm) button, for callers that name it so. */
    default void onConfirm() {
    }
}
