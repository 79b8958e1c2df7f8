package com.veltefen.aar.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.galritia.platform.R;

/**
 * A dialog showing a caller's own layout or view on a transparent window, centred or at the
 * bottom. It is shown at once; the binder wires the views as the dialog is built. Alignment and
 * layout params may be changed while it shows.
 */
public class CustomDialog extends DialogBase {

    /** Wires the custom view; {@code dialog} is the dialog it belongs to (to dismiss it). */
    public interface ViewBinder {
        void bindView(CustomDialog dialog, View rootView);
    }

    private final RelativeLayout container;
    private final View customView;

    private CustomDialog(Context context, View customView) {
        super(context);
        this.customView = customView;
        this.container = new RelativeLayout(context);
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        container.addView(customView, params);
        // A touch on the window outside the custom view closes the dialog.
        container.setOnClickListener(v -> dismiss());
        customView.setClickable(true);
    }

    /** Inflates {@code layoutRes} and shows it. */
    public static CustomDialog show(Context context, int layoutRes, ViewBinder binder) {
        View view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        return show(context, view, binder);
    }

    /** Shows {@code view}. */
    public static CustomDialog show(Context context, View view, ViewBinder binder) {
        CustomDialog custom = new CustomDialog(context, view);
        Dialog dialog = new Dialog(context, R.style.NormalDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(custom.container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        custom.dialog = dialog;
        if (binder != null) {
            binder.bindView(custom, view);
        }
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return custom;
    }

    /** Centre (default) or bottom of the screen. */
    public CustomDialog setAlign(Align align) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) customView.getLayoutParams();
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        if (align == Align.BOTTOM) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else {
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        customView.setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(align == Align.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER);
        }
        return this;
    }

    /** The custom view's size in the dialog, e.g. MATCH_PARENT both ways for a full-screen view. */
    public CustomDialog setCustomLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        RelativeLayout.LayoutParams old = (RelativeLayout.LayoutParams) customView.getLayoutParams();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams);
        int[] rules = old.getRules();
        for (int verb = 0; verb < rules.length; verb++) {
            if (rules[verb] != 0 && params.getRule(verb) == 0) {
                params.addRule(verb, rules[verb]);
            }
        }
        customView.setLayoutParams(params);
        return this;
    }
}
