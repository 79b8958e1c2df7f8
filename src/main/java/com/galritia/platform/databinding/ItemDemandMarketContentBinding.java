/*
 * Gives typed, non-null access to two image views and a text view inside one item layout with a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind checks the
 * three ids in field order and builds the binding through the private constructor only when all
 * are found. A missing id ends bind with a NullPointerException naming that id, so no partly
 * filled binding is returned.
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

public final class ItemDemandMarketContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSearchIcon;

    @NonNull
    public final ImageView ivUserType;

    @NonNull
    public final TextView tvContent;

    private ItemDemandMarketContentBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivSearchIcon, @NonNull ImageView ivUserType,
        @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivSearchIcon = ivSearchIcon;
        this.ivUserType = ivUserType;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDemandMarketContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDemandMarketContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the item root; attaching here would
        // make inflate return the parent, and bind would then search the parent instead.
        View root = inflater.inflate(R.layout.item_demand_market_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDemandMarketContentBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // findViewById also searches rootView's descendants, and ids resolve only inside this
            // root, so iv_search_icon used by another layout does not clash.
            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_type;
            ImageView ivUserType = rootView.findViewById(id);
            if (ivUserType == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new ItemDemandMarketContentBinding((ConstraintLayout) rootView, ivSearchIcon,
                ivUserType, tvContent);
        }
        // getResourceName yields the full package:type/entry name of the id that failed, not just
        // the bare entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
