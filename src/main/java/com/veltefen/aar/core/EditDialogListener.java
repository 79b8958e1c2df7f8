package com.veltefen.aar.core;

/**
 * The buttons of com.dialog.EditDialog and EditQuantityDialog.
 */
public interface EditDialogListener {
    /** The left (cancel) button. */
    void onCancel();

    /** The right button with non-empty input: the text entered. */
    void onConfirm(String input);

    /** The right button with empty input (the dialog stays open). */
    void onEmptyInput();
}
