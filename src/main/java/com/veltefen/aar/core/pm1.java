package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galritia.platform.R;

/**
 * A tip dialog: a dark box in the middle of the screen with a mark for the tip's kind and a
 * message. A tip ({@link #q0}) closes itself after a short time; a wait dialog (qm1.w0) shows a
 * spinner and stays until {@link #g()}. The dismiss callback runs however it closes.
 */
public class pm1 {

    /** The kind of a tip. */
    public enum n {
        SUCCESS, WARNING, ERROR
    }

    /** How long a tip stays, in milliseconds. */
    static final long TIP_DURATION = 1500L;

    private final Dialog dialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnDismissCallback dismissCallback;

    private pm1(Context context, String message, n type, boolean waiting) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE6333333);
        background.setCornerRadius(10 * density);
        box.setBackground(background);

        if (waiting) {
            ProgressBar progress = new ProgressBar(context);
            box.addView(progress, new LinearLayout.LayoutParams((int) (36 * density), (int) (36 * density)));
        } else {
            TextView mark = new TextView(context);
            mark.setTextColor(Color.WHITE);
            mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            mark.setGravity(Gravity.CENTER);
            mark.setText(type == n.SUCCESS ? "✓" : type == n.ERROR ? "✕" : "!");
            box.addView(mark);
        }
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        text.setPadding(0, (int) (10 * density), 0, 0);
        text.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        box.addView(text);

        dialog = new Dialog(context, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(!waiting);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(d -> {
            handler.removeCallbacksAndMessages(null);
            if (dismissCallback != null) {
                dismissCallback.onDismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0f);
        }
        if (!waiting) {
            handler.postDelayed(this::g, TIP_DURATION);
        }
    }

    /** Shows a tip of kind {@code type} that closes itself after a short time. */
    public static pm1 q0(Context context, String message, n type) {
        return new pm1(context, message, type, false);
    }

    /** Shows a wait dialog with a spinner; it stays until {@link #g()}. */
    static pm1 waiting(Context context, String message) {
        return new pm1(context, message, null, true);
    }

    /** Sets what runs once the dialog has gone. */
    public pm1 g0(OnDismissCallback callback) {
        this.dismissCallback = callback;
        return this;
    }

    /** Closes the dialog now. */
    public void g() {
        if (dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window has gone already (the screen closed before the tip).
            }
        }
    }
}
