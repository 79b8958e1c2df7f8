/*
 * Binds the dialog_my_action layout: a ConstraintLayout root with an ImageView, two TextViews and
 * a plain View. inflate creates the views from the resource and passes the root to bind. bind
 * resolves each child in a set order and returns a holder only when all four exist; otherwise it
 * throws, naming the first absent one.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class DialogMyActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivActionBg;

    @NonNull
    public final TextView tvAddCompany;

    @NonNull
    public final TextView tvChangeCompany;

    @NonNull
    public final View viewLine;

    private DialogMyActionBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivActionBg,
            @NonNull TextView tvAddCompany, @NonNull TextView tvChangeCompany,
            @NonNull View viewLine) {
        this.root = root;
        this.ivActionBg = ivActionBg;
        this.tvAddCompany = tvAddCompany;
        this.tvChangeCompany = tvChangeCompany;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMyActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; when attachToParent is true the view is added
        // with addView afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_my_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated ahead of every lookup so that a break leaves the failing ID in it;
            // with iv_action_bg absent the block exits at once and none of the text views is
            // looked up.
            id = R.id.iv_action_bg;
            ImageView ivActionBg = (ImageView) rootView.findViewById(id);
            if (ivActionBg == null) {
                break missingId;
            }

            id = R.id.tv_add_company;
            TextView tvAddCompany = (TextView) rootView.findViewById(id);
            if (tvAddCompany == null) {
                break missingId;
            }

            id = R.id.tv_change_company;
            TextView tvChangeCompany = (TextView) rootView.findViewById(id);
            if (tvChangeCompany == null) {
                break missingId;
            }

            id = R.id.view_line;
            // viewLine is kept as a plain View, so this step accepts any view type with the ID.
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout.
            return new DialogMyActionBinding((ConstraintLayout) rootView, ivActionBg, tvAddCompany,
                    tvChangeCompany, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
