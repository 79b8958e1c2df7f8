package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;

/**
 * What the app's dialogs share: the context they show in, the framework dialog they show, and
 * dismissing it. Button listeners receive the dialog as this type.
 */
public abstract class DialogBase {

    /** Where a dialog sits on the screen. */
    public enum Align {
        CENTER, BOTTOM
    }

    protected final Context context;
    protected Dialog dialog;

    protected DialogBase(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Closes the dialog; does nothing when it is not showing. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
