/*
 * A progress dialog built from its layout alone, shown at its content's size.
 */
package com.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import com.galritia.platform.R;

public class LoadingDialog extends BaseDialogFragment {

	private RelativeLayout    progressContainer;

	@Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart has set the 80% width, and shrinks the window to wrap its
        // content.
        setSizeMode(BaseDialogFragment.MODE_WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_loading_progress;
	}

	@Override
	public void initViews(final View rootView) {
	}
}
