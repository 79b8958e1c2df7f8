package com.veltefen.aar.core;

import android.content.Context;

import com.galritia.platform.module.common.utils.LoadingDialog;

/**
 * Shows the loading indicator with a message until ToastHelper.dismiss() is called.
 */
public class LoadingHelper {

    public static ToastHelper show(Context context, String msg) {
        LoadingDialog dialog = new LoadingDialog(context);
        ToastHelper helper = ToastHelper.hold(dialog);
        dialog.setMessage(msg);
        return helper;
    }
}
