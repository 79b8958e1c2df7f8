/*
 * Base for the app's dialogs, each built from a subclass's layout id. onCreateView inflates that
 * layout, hands the root to initViews, then makes the window untitled with a transparent
 * background. onStart sizes the window, at 80% of the screen width unless wrap-content mode is
 * set, and applies a custom dim amount if one was given. Subclasses must call super.onStart so
 * this sizing still happens.
 */
package com.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {

	public static final int MODE_DEFAULT     = -1;
	public static final int MODE_WRAP_CONTENT = 1;

	public static final float FULL_DIM = 1.0F;
	public static final float NO_DIM   = 0.0F;

	/**
	 * Starts at MODE_DEFAULT; applyLayoutSize checks only for 1, so every other value gives the
	 * 80% width.
	 */
	private int   sizeMode = -1;
    private float dimAmount = FULL_DIM;

	public abstract int getLayoutId();

	public abstract void initViews(final View rootView);

	private void configureWindow() {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// requestFeature has to run before the window's content is set, which is why this happens
		// inside onCreateView and not in onStart.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
	}

	public void setDimAmount(float dimAmount) {
		this.dimAmount = dimAmount;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View rv = inflater.inflate(getLayoutId(), container, false);
		initViews(rv);
		configureWindow();
		return rv;
	}

	@Override
	public void onStart() {
		super.onStart();
		applyLayoutSize();
        // The dim amount is rewritten only for a custom dim. FULL_DIM leaves the theme default
        // as it is.
        if (dimAmount != FULL_DIM) {
            Window                     window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
        }
	}

    /**
     * Does nothing while no dialog exists. Otherwise the width is truncated to an int: a 1080 px
     * wide screen gives 864, and 1081 px gives 864.8, which becomes 864. Height always wraps its
     * content.
     */
    public void applyLayoutSize() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            final DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            if (sizeMode == 1) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
			} else {
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8),
			                             WindowManager.LayoutParams.WRAP_CONTENT); // 这里修改分辨率，自己要微调
			}
		}
	}

	/**
	 * Applies at once if the dialog is showing; before that the mode is only stored, and onStart
	 * applies it.
	 */
	public void setSizeMode(int mode) {
		this.sizeMode = mode;
		applyLayoutSize();
	}
}
