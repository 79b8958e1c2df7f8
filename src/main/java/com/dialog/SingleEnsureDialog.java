/*
 * A one-button notice that renders its "message" argument as HTML, optionally in a colour given by
 * a "color" resource id. Its button reports to a SingleEnsureListener and then closes the dialog.
 */
package com.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galritia.platform.R;
import com.veltefen.aar.core.SingleEnsureListener;

public class SingleEnsureDialog extends BaseDialogFragment {

    private SingleEnsureListener listener;
	private TextView confirmButton;
	private TextView messageView;


    public static SingleEnsureListener getListener(SingleEnsureDialog singleEnsureDialog) {
        return singleEnsureDialog.listener;
    }

    public void setListener(SingleEnsureListener handle) {
		this.listener = handle;
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_single_ensure;
	}

	@Override
	public void initViews(final View rootView) {
		confirmButton = rootView.findViewById(R.id.ensure_right);
		messageView = rootView.findViewById(R.id.ensure_message);
		// Requires arguments, since they are used here without a null check, and a "message" for
		// Html.fromHtml.
		Bundle arguments = getArguments();
		String message = arguments.getString("message");

		if (arguments.containsKey("color")) {
			int color = arguments.getInt("color");
			// "color" holds a colour resource id, which getColor resolves into the actual colour.
			messageView.setTextColor(this.getResources().getColor(color));
		}

		messageView.setText(Html.fromHtml(message));

		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // The dialog closes only when a listener is set; without one, the button does
                // nothing.
                if (SingleEnsureDialog.getListener(SingleEnsureDialog.this) != null) {
                    SingleEnsureDialog.getListener(SingleEnsureDialog.this).onConfirm();
                    SingleEnsureDialog.this.dismiss();
                }
			}
		});
	}
}
