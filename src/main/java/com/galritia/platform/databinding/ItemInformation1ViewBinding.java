/*
 * Gives typed, non-null access to two text views in one item layout whose root is a
 * ConstraintLayout. Creation runs through inflate into bind, or through bind alone, and bind
 * builds the binding only after both ids resolve.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemInformation1ViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBusGd1;

    @NonNull
    public final TextView tvGd1;

    private ItemInformation1ViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvBusGd1, @NonNull TextView tvGd1) {
        this.rootView = rootView;
        this.tvBusGd1 = tvBusGd1;
        this.tvGd1 = tvGd1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformation1ViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root stays detached until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformation1ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_information_1_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformation1ViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // tv_bus_gd_1 is checked before tv_gd_1, so if both are absent only tv_bus_gd_1
            // appears in the error.
            id = R.id.tv_bus_gd_1;
            TextView tvBusGd1 = rootView.findViewById(id);
            if (tvBusGd1 == null) {
                break missingId;
            }

            id = R.id.tv_gd_1;
            TextView tvGd1 = rootView.findViewById(id);
            if (tvGd1 == null) {
                break missingId;
            }

            // The ConstraintLayout passed in becomes the binding's root, so getRoot returns the
            // very view given to bind rather than a new one.
            return new ItemInformation1ViewBinding((ConstraintLayout) rootView, tvBusGd1, tvGd1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that catch a different exception type will
        // not intercept a missing-view failure.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
