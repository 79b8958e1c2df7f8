/*
 * Gives typed access to the dialog_home_view layout: a ConstraintLayout root holding two
 * ImageViews and two TextViews. inflate turns the layout resource into views and passes the root
 * to bind. bind finds the four children by ID in order and returns a holder only when all exist;
 * otherwise it throws, naming the first one absent.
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

public final class DialogHomeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView ivDialogBg;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogHomeViewBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivDialogBg,
            @NonNull ImageView ivDialogClose, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.ivDialogBg = ivDialogBg;
        this.ivDialogClose = ivDialogClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to derive layout params from, so
        // layout_ attributes on the layout's top element are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHomeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_home_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHomeViewBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each findViewById keeps the failing ID available after break; for
        // example, with tv_content absent, id ends as R.id.tv_content and the two image lookups
        // before it have already succeeded.
        missingId: {
            id = R.id.iv_dialog_bg;
            ImageView ivDialogBg = (ImageView) rootView.findViewById(id);
            if (ivDialogBg == null) {
                break missingId;
            }

            id = R.id.iv_dialog_close;
            ImageView ivDialogClose = (ImageView) rootView.findViewById(id);
            if (ivDialogClose == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Built only after all four lookups pass, so none of the final fields is ever null.
            return new DialogHomeViewBinding((ConstraintLayout) rootView, ivDialogBg, ivDialogClose,
                    tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
