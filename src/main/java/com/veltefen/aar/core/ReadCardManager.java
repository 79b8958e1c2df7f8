package com.veltefen.aar.core;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialogs of the card-reading screens: one dialog and one network tip at a time.
 */
public class ReadCardManager {

    /** Told when the dialog's button is pressed. */
    public interface OnDialogClickListener {
        void onClick();
    }

    private static ReadCardManager instance;

    private AlertDialog dialog;
    private AlertDialog networkTip;

    public static synchronized ReadCardManager getInstance() {
        if (instance == null) {
            instance = new ReadCardManager();
        }
        return instance;
    }

    /** A read failed because the read service could not be reached. */
    public void showNetFailedDialog(Activity activity, OnDialogClickListener listener) {
        showDialog(activity, "网络异常，读卡失败，请检查网络后重新读卡", listener);
    }

    /** The network is down while reading. */
    public void showNetworkErrorDialog(Activity activity, OnDialogClickListener listener) {
        showDialog(activity, "网络异常，请检查网络后重试", listener);
    }

    /** The document's data does not unlock it. */
    public void showErrorDialog(Activity activity, OnDialogClickListener listener) {
        showDialog(activity, "证件信息有误，请核对后重试", listener);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /** The network is slow, so the read may fail; stays until dismissNetworkTip. */
    public void showNetworkTip(Activity activity, OnDialogClickListener listener) {
        dismissNetworkTip();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        networkTip = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("当前网络较差，读卡可能失败")
                .setPositiveButton("知道了", (d, which) -> {
                    if (listener != null) {
                        listener.onClick();
                    }
                })
                .create();
        networkTip.show();
    }

    public void dismissNetworkTip() {
        if (networkTip != null && networkTip.isShowing()) {
            networkTip.dismiss();
        }
        networkTip = null;
    }

    private void showDialog(Activity activity, String message, OnDialogClickListener listener) {
        dismissDialog();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onClick();
                    }
                })
                .create();
        dialog.show();
    }
}
