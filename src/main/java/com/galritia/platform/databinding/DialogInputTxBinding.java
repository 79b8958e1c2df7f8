/*
 * Maps the dialog_input_tx layout to typed fields: two EditTexts, an inner LinearLayout and three
 * TextViews under a LinearLayout root. inflate produces the view tree and delegates to bind, which
 * looks the six children up in order and constructs the holder only if each is found. The first
 * absent ID ends the lookups with a NullPointerException carrying its resource name, so a caller
 * either gets a complete binding or none.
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

public final class DialogInputTxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText etDialogName;

    @NonNull
    public final EditText etDialogWx;

    @NonNull
    public final LinearLayout llDialog;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDialogTs;

    @NonNull
    public final TextView tvOk;

    /**
     * Takes already checked views; within this class the only caller is bind, which passes
     * rootView cast to LinearLayout as root.
     */
    private DialogInputTxBinding(@NonNull LinearLayout root, @NonNull EditText etDialogName,
            @NonNull EditText etDialogWx, @NonNull LinearLayout llDialog,
            @NonNull TextView tvCancel, @NonNull TextView tvDialogTs, @NonNull TextView tvOk) {
        this.root = root;
        this.etDialogName = etDialogName;
        this.etDialogWx = etDialogWx;
        this.llDialog = llDialog;
        this.tvCancel = tvCancel;
        this.tvDialogTs = tvDialogTs;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogInputTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than parent, which is
        // what bind expects to receive.
        View root = inflater.inflate(R.layout.dialog_input_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputTxBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup searches rootView and its descendants; on a null result break jumps past the
        // return, so if et_dialog_wx is absent, etDialogName was found but llDialog and the later
        // views are never looked up.
        missingId: {
            id = R.id.et_dialog_name;
            EditText etDialogName = (EditText) rootView.findViewById(id);
            if (etDialogName == null) {
                break missingId;
            }

            id = R.id.et_dialog_wx;
            EditText etDialogWx = (EditText) rootView.findViewById(id);
            if (etDialogWx == null) {
                break missingId;
            }

            id = R.id.ll_dialog;
            LinearLayout llDialog = (LinearLayout) rootView.findViewById(id);
            if (llDialog == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_ts;
            TextView tvDialogTs = (TextView) rootView.findViewById(id);
            if (tvDialogTs == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = (TextView) rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            return new DialogInputTxBinding((LinearLayout) rootView, etDialogName, etDialogWx,
                    llDialog, tvCancel, tvDialogTs, tvOk);
        }
        // getResourceName maps the numeric ID held in id to its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
