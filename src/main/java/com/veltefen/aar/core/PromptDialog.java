package com.veltefen.aar.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Button;

/**
 * A message dialog with a title, a message and an OK button, optionally a cancel button. It is
 * shown at once; listeners may be set on the returned dialog afterwards. A button without a
 * listener closes the dialog; with one, the dialog closes unless the listener returns true.
 */
public class PromptDialog extends DialogBase {

    private DialogButtonListener okListener;
    private DialogButtonListener cancelListener;

    private PromptDialog(Context context) {
        super(context);
    }

    /** A message with an OK button labelled "确定". */
    public static PromptDialog show(Context context, String title, String message) {
        return show(context, title, message, "确定");
    }

    /** A message with an OK button. */
    public static PromptDialog show(Context context, String title, String message, String okText) {
        return build(context, title, message, okText, null);
    }

    /** A message with an OK and a cancel button. */
    public static PromptDialog showWithCancel(Context context, String title, String message,
                                              String okText, String cancelText) {
        return build(context, title, message, okText, cancelText);
    }

    private static PromptDialog build(Context context, String title, String message,
                                      String okText, String cancelText) {
        PromptDialog prompt = new PromptDialog(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(okText) ? "确定" : okText, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, null);
        }
        AlertDialog alert = builder.create();
        prompt.dialog = alert;
        alert.show();
        // Replaces the buttons' auto-dismiss so a listener can keep the dialog open.
        prompt.wire(alert.getButton(DialogInterface.BUTTON_POSITIVE), true);
        prompt.wire(alert.getButton(DialogInterface.BUTTON_NEGATIVE), false);
        return prompt;
    }

    private void wire(Button button, boolean ok) {
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            DialogButtonListener listener = ok ? okListener : cancelListener;
            boolean handled = listener != null && listener.onClick(this, v);
            if (!handled) {
                dismiss();
            }
        });
    }

    /** The OK button's listener. */
    public PromptDialog setOnOkClick(DialogButtonListener listener) {
        this.okListener = listener;
        return this;
    }

    /** The cancel button's listener. */
    public PromptDialog setOnCancelClick(DialogButtonListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /** Whether back and a touch outside close the dialog (default true). */
    public PromptDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
