/*
 * A dialog in the NormalDialogStyle theme that shows a message beside a spinner. setMessage both
 * updates the text and opens the dialog if it is closed.
 */
package com.galritia.platform.module.common.utils;

import android.app.Dialog;
import android.content.Context;

import com.galritia.platform.R;
import com.galritia.platform.databinding.LoadingDialogBinding;

/**
 * The "loading" dialog: a spinner and a message. setMessage shows it.
 */
public class LoadingDialog extends Dialog {
    private final LoadingDialogBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.NormalDialogStyle);
        binding = LoadingDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside do not dismiss it, but the back key still can, since cancelable is left
        // at its default.
        setCanceledOnTouchOutside(false);
    }

    public void setMessage(String msg) {
        binding.submitText.setText(msg);
        if (!isShowing()) {
            show();
        }
    }
}
