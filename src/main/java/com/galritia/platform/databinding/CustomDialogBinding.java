/*
 * Binds the custom_dialog layout to typed fields. inflate builds the view tree and hands its root
 * to bind, which looks up five child views by ID and stores them with the LinearLayout root in an
 * immutable holder. bind is the one place that checks the layout: it stops at the first absent
 * view and throws, so a returned instance has every field set. Callers read the public fields
 * directly and use getRoot for the whole tree.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class CustomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout buttonLay;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView dialogTitleText;

    @NonNull
    public final EditText edittext;

    private CustomDialogBinding(@NonNull LinearLayout root, @NonNull TextView btnSubmit,
            @NonNull LinearLayout buttonLay, @NonNull TextView cancelButton,
            @NonNull TextView dialogTitleText, @NonNull EditText edittext) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.buttonLay = buttonLay;
        this.cancelButton = cancelButton;
        this.dialogTitleText = dialogTitleText;
        this.edittext = edittext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees parent only for layout params; attachment is done below so that bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID in id before looking it up, so breaking out of this block leaves
        // id naming the view that was not found; for example, if btn_submit is present but
        // button_lay is not, the checks stop there and the message names button_lay.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = (TextView) rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.button_lay;
            LinearLayout buttonLay = (LinearLayout) rootView.findViewById(id);
            if (buttonLay == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = (TextView) rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.dialog_title_text;
            TextView dialogTitleText = (TextView) rootView.findViewById(id);
            if (dialogTitleText == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = (EditText) rootView.findViewById(id);
            if (edittext == null) {
                break missingId;
            }

            return new CustomDialogBinding((LinearLayout) rootView, btnSubmit, buttonLay,
                    cancelButton, dialogTitleText, edittext);
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
