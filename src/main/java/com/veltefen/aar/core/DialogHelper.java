package com.veltefen.aar.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Builds and shows a two-button alert from a Bundle: "title" (empty for none), "message",
 * "right" (the positive button's text) and "left" (the negative button's text).
 */
public class DialogHelper {

    /**
     * Shows the alert. {@code rightListener} handles the right button; {@code leftListener} the
     * left one, which appears only when both a listener and a "left" text are given.
     */
    public static AlertDialog createDialog(Context context, Bundle args,
                                           DialogInterface.OnClickListener rightListener,
                                           DialogInterface.OnClickListener leftListener) {
        Bundle bundle = args == null ? new Bundle() : args;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(bundle.getString("message", ""));
        String title = bundle.getString("title");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        String right = bundle.getString("right");
        builder.setPositiveButton(TextUtils.isEmpty(right) ? "确定" : right, rightListener);
        String left = bundle.getString("left");
        if (leftListener != null && !TextUtils.isEmpty(left)) {
            builder.setNegativeButton(left, leftListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
