/*
 * Gives typed, non-null access to a search text field and an icon inside one item layout whose
 * root is a ConstraintLayout. Instances come only from bind, either directly or through inflate,
 * and bind reaches the private constructor only after both lookups succeed.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemDemandMarketTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etDemandSearch;

    @NonNull
    public final ImageView ivSearchIcon;

    private ItemDemandMarketTopBinding(@NonNull ConstraintLayout rootView,
        @NonNull EditText etDemandSearch, @NonNull ImageView ivSearchIcon) {
        this.rootView = rootView;
        this.etDemandSearch = etDemandSearch;
        this.ivSearchIcon = ivSearchIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDemandMarketTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add the root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDemandMarketTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_demand_market_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDemandMarketTopBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the failure path report the exact view:
            // if et_demand_search is absent, id is R.id.et_demand_search at the break and
            // iv_search_icon is never looked up.
            id = R.id.et_demand_search;
            EditText etDemandSearch = rootView.findViewById(id);
            if (etDemandSearch == null) {
                break missingId;
            }

            id = R.id.iv_search_icon;
            ImageView ivSearchIcon = rootView.findViewById(id);
            if (ivSearchIcon == null) {
                break missingId;
            }

            // The cast is needed because getRoot returns ConstraintLayout rather than View; a
            // different root type throws ClassCastException here.
            return new ItemDemandMarketTopBinding((ConstraintLayout) rootView, etDemandSearch,
                ivSearchIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
