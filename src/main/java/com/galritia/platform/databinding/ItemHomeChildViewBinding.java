/*
 * Gives typed, non-null access to a background image and two text views inside one item layout
 * with a ConstraintLayout root. inflate produces the view tree and always returns bind's result,
 * so every binding, however it was created, has passed the same checks. bind searches the three
 * ids in field order and stops at the first absent one.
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

public final class ItemHomeChildViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final TextView tvItemChildDesc;

    @NonNull
    public final TextView tvItemChildName;

    /**
     * Takes views already found under rootView and does not check them, relying on bind having
     * rejected nulls first.
     */
    private ItemHomeChildViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBg,
        @NonNull TextView tvItemChildDesc, @NonNull TextView tvItemChildName) {
        this.rootView = rootView;
        this.ivItemBg = ivItemBg;
        this.tvItemChildDesc = tvItemChildDesc;
        this.tvItemChildName = tvItemChildName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the root take layout parameters made for
        // that parent without being added to it yet.
        View root = inflater.inflate(R.layout.item_home_child_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeChildViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.iv_item_bg;
            ImageView ivItemBg = rootView.findViewById(id);
            if (ivItemBg == null) {
                break missingId;
            }

            id = R.id.tv_item_child_desc;
            TextView tvItemChildDesc = rootView.findViewById(id);
            if (tvItemChildDesc == null) {
                break missingId;
            }

            id = R.id.tv_item_child_name;
            TextView tvItemChildName = rootView.findViewById(id);
            if (tvItemChildName == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views, which is what makes the
            // @NonNull fields hold.
            return new ItemHomeChildViewBinding((ConstraintLayout) rootView, ivItemBg,
                tvItemChildDesc, tvItemChildName);
        }
        // Example: a layout with iv_item_bg and tv_item_child_desc but no tv_item_child_name
        // reaches here with id equal to R.id.tv_item_child_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
