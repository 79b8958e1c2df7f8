/*
 * Holds typed references to the dialog_agreement layout: its LinearLayout root, two Buttons and
 * one TextView. inflate creates the tree and delegates to bind. bind resolves the three children
 * in order and either builds the holder or throws, naming the first child not found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final Button btnDialogCancel;

    @NonNull
    public final Button btnDialogOk;

    @NonNull
    public final TextView tvAgreeContent;

    private DialogAgreementBinding(@NonNull LinearLayout root, @NonNull Button btnDialogCancel,
            @NonNull Button btnDialogOk, @NonNull TextView tvAgreeContent) {
        this.root = root;
        this.btnDialogCancel = btnDialogCancel;
        this.btnDialogOk = btnDialogOk;
        this.tvAgreeContent = tvAgreeContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps the returned root the inflated layout itself, which bind
        // needs, while the parent still shapes its layout params.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_dialog_cancel;
            // The cast assumes the view with this ID is a Button; a view of another type fails
            // with ClassCastException rather than reaching the null check below.
            Button btnDialogCancel = (Button) rootView.findViewById(id);
            if (btnDialogCancel == null) {
                break missingId;
            }

            id = R.id.btn_dialog_ok;
            Button btnDialogOk = (Button) rootView.findViewById(id);
            if (btnDialogOk == null) {
                break missingId;
            }

            id = R.id.tv_agree_content;
            TextView tvAgreeContent = (TextView) rootView.findViewById(id);
            if (tvAgreeContent == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires the layout's top element to be one; any
            // other root type throws here after all children were found.
            return new DialogAgreementBinding((LinearLayout) rootView, btnDialogCancel, btnDialogOk,
                    tvAgreeContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
