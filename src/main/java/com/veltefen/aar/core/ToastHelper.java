package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Short messages shown over the current screen, and the loading indicator that LoadingHelper
 * shows. Only one is shown at a time: a new one closes the one before.
 */
public class ToastHelper {
    private static final long MESSAGE_MILLIS = 1500;
    private static ToastHelper current;

    public enum ToastType {
        SUCCESS, WARNING, ERROR
    }

    private final Dialog dialog;
    private OnDismissCallback onDismissCallback;

    ToastHelper(Dialog dialog) {
        this.dialog = dialog;
        dialog.setOnDismissListener(d -> {
            if (current == this) {
                current = null;
            }
            if (onDismissCallback != null) {
                onDismissCallback.onDismiss();
            }
        });
    }

    /**
     * Shows msg for a moment, on a background coloured by its type.
     */
    public static ToastHelper show(Context context, String msg, ToastType type) {
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setBackgroundColor(type == ToastType.SUCCESS ? 0xE0308040 : type == ToastType.WARNING ? 0xE0C08000 : 0xE0C03030);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        ToastHelper helper = hold(dialog);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, MESSAGE_MILLIS);
        return helper;
    }

    /**
     * Shows dialog as the current message, closing the one before.
     */
    static ToastHelper hold(Dialog dialog) {
        dismiss();
        ToastHelper helper = new ToastHelper(dialog);
        current = helper;
        dialog.show();
        return helper;
    }

    public ToastHelper setOnDismissListener(OnDismissCallback callback) {
        this.onDismissCallback = callback;
        return this;
    }

    /**
     * Closes the message or loading indicator that is showing, if any.
     */
    public static void dismiss() {
        ToastHelper shown = current;
        current = null;
        if (shown != null && shown.dialog.isShowing()) {
            shown.dialog.dismiss();
        }
    }
}
