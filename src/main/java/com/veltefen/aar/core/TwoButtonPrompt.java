package com.veltefen.aar.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Two-button prompts built from arguments: "title", "message", "left" (cancel button text) and
 * "right" (confirm button text).
 */
public class TwoButtonPrompt {

    /** Shows the prompt; right runs on the right (confirm) button, left on the left one. */
    public static AlertDialog show(Activity activity, Bundle arguments, DialogInterface.OnClickListener right,
                                DialogInterface.OnClickListener left) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        String title = arguments.getString("title");
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(arguments.getString("message"));
        builder.setPositiveButton(arguments.getString("right", "确定"), right);
        builder.setNegativeButton(arguments.getString("left", "取消"), left);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
