package com.veltefen.aar.core;

import android.view.View;

/**
 * A dialog button's click. Return true when the listener has handled closing itself (the dialog
 * stays as it is); return false to let the dialog close.
 */
public interface DialogButtonListener {
    boolean onClick(DialogBase dialog, View v);
}
