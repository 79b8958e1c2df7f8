/*
 * A confirmation dialog with a message and two buttons, whose texts come from the fragment
 * arguments. Each click goes only to the EnsureCallback, if one is set.
 */
package com.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galritia.platform.R;
import com.veltefen.aar.core.EnsureCallback;

/**
 * Two-button confirmation. Neither button dismisses, so the listener must do it. The left button
 * maps to onLeftClick() and the right to onRightClick().
 */
public class EnsureDialog extends BaseDialogFragment {

	private EnsureCallback listener;
	private TextView leftButton;
	private TextView rightButton;
	private TextView messageView;

    public static EnsureCallback getListener(EnsureDialog ensureDialog) {
        return ensureDialog.listener;
    }

    public void setListener(EnsureCallback handle) {
		this.listener = handle;
	}

	@Override
	public void onStart() {
		super.onStart();
		// The size is applied again after super.onStart, which has already applied it once.
		applyLayoutSize();
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_ensure;
	}

    @Override
	public void initViews(View rootView) {
		this.leftButton = (TextView) rootView.findViewById(R.id.ensure_left);
		this.rightButton = (TextView) rootView.findViewById(R.id.ensure_right);
		this.messageView = (TextView) rootView.findViewById(R.id.ensure_message);
		Bundle arguments = getArguments();
		if (arguments != null) {
			// Unlike the button labels, the message is set whenever the key is present, so an
			// empty or null message clears the layout's text.
			if (arguments.containsKey("message")) {
				this.messageView.setText(
						arguments.getString("message")
				);
			}
			if (arguments.containsKey("left")) {
				String left = arguments.getString("left");
				if (!TextUtils.isEmpty(left)) {
                    this.leftButton.setText(left);
				}
			}
			if (arguments.containsKey("right")) {
				String right = arguments.getString("right");
				if (!TextUtils.isEmpty(right)) {
					this.rightButton.setText(right);
				}
			}
		}
        this.leftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                // With no listener set, clicking either button does nothing, and the dialog stays
                // open.
                if (EnsureDialog.getListener(EnsureDialog.this) != null) {
                    EnsureDialog.getListener(EnsureDialog.this).onLeftClick();
				}
			}
		});
        this.rightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                if (EnsureDialog.getListener(EnsureDialog.this) != null) {
                    EnsureDialog.getListener(EnsureDialog.this).onRightClick();
				}
			}
		});
	}
}
