/*
 * Builds the consent dialog from the agreement layout and turns the two document names in the
 * consent text into links that open WebViewActivity. It then reports the user's choice through the
 * listener. The dialog is not cancelable, so only the two buttons close it; each closes the dialog
 * first and then passes its value on.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galritia.platform.R;
import com.galritia.platform.databinding.DialogAgreementBinding;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.view.activity.WebViewActivity;

/**
 * The privacy consent asked on first launch. The listener hears 1 when the user agrees and 0
 * when the user declines; the dialog cannot be closed any other way.
 */
public class PrivacyPolicyDialog {
    private final Activity activity;
    private final Dialog dialog;
    private OnPolicyResultListener onPolicyResultListener;

    public interface OnPolicyResultListener {
        void onPolicyResult(int value);
    }

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.NormalDialogStyle);
        DialogAgreementBinding binding = DialogAgreementBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        String content = activity.getString(R.string.privacy_content);
        SpannableString text = new SpannableString(content);
        // The user agreement link is looked up with 《》 brackets around its string resource, so the
        // consent text must contain that title in these brackets for it to become clickable.
        link(text, content, "《" + activity.getString(R.string.user_agreement) + "》",
                activity.getString(R.string.user_agreement), Constant.USER_XIEYI);
        link(text, content, "《隐私政策》", activity.getString(R.string.privacy_policy), Constant.USER_YISI);
        binding.tvAgreeContent.setText(text);
        binding.tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.btnDialogOk.setOnClickListener(v -> answer(1));
        binding.btnDialogCancel.setOnClickListener(v -> answer(0));
    }

    private void link(SpannableString text, String content, String words, String title, String url) {
        // Only the first occurrence is linked, and a phrase missing from the text is skipped
        // without error.
        int start = content.indexOf(words);
        if (start < 0) {
            return;
        }
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            }
        }, start, start + words.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void answer(int value) {
        dialog.dismiss();
        // The listener is read at click time, so it may be set after construction; with none set,
        // the button only closes the dialog.
        if (onPolicyResultListener != null) {
            onPolicyResultListener.onPolicyResult(value);
        }
    }

    public void showDialog() {
        dialog.show();
    }

    public void setOnPolicyResultListener(OnPolicyResultListener listener) {
        this.onPolicyResultListener = listener;
    }
}
