package com.galritia.platform.module.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.galritia.platform.databinding.ToastLayoutBinding;

/**
 * The app's toast: the message in the toast_layout view, centred on the screen.
 */
public class CustomToast {

    private static Toast current;

    /**
     * Shows {@code message} for a short time, replacing a toast that is still showing. Empty
     * messages are ignored; calls from a background thread are posted to the main thread.
     */
    public static void toastMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> toastMessage(context, message));
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ToastLayoutBinding binding = ToastLayoutBinding.inflate(LayoutInflater.from(context));
        binding.ivToastImg.setVisibility(View.GONE);
        binding.tvToastContent.setText(message);
        binding.tvToastContent.setGravity(Gravity.CENTER);
        binding.tvToastContent.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        float density = context.getResources().getDisplayMetrics().density;
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        binding.getRoot().setBackground(background);
        int padding = (int) (12 * density);
        binding.getRoot().setPadding(2 * padding, padding, 2 * padding, padding);
        if (current != null) {
            current.cancel();
        }
        // makeText records the message as the toast's text; the app's own view then replaces the
        // default one.
        Toast toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        current = toast;
    }
}
