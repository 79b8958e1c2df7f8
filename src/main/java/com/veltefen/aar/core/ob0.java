package com.veltefen.aar.core;

/**
 * The buttons of com.dialog.EditDialog and EditQuantityDialog.
 */
public interface ob0 {
    /** The left (cancel) button. */
    void a();

    /** The right button with non-empty input: the text entered. */
    void b(String input);

    /** The right button with empty input (the dialog stays open). */
    void c();
}
