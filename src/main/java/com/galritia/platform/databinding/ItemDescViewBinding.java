/*
 * Gives typed, non-null access to one text view inside an item layout whose root is a
 * LinearLayout, unlike the ConstraintLayout roots of the other bindings here. inflate forwards the
 * inflated root to bind, and bind returns a binding only once the text view is found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemDescViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemDescContent;

    private ItemDescViewBinding(@NonNull LinearLayout rootView,
        @NonNull TextView tvItemDescContent) {
        this.rootView = rootView;
        this.tvItemDescContent = tvItemDescContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers can use layout
        // methods without a cast.
        return rootView;
    }

    @NonNull
    public static ItemDescViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDescViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_desc_view, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDescViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.tv_item_desc_content;
            TextView tvItemDescContent = rootView.findViewById(id);
            if (tvItemDescContent == null) {
                break missingId;
            }

            // If the layout's root is changed to another container type, this cast throws
            // ClassCastException even though the text view was found.
            return new ItemDescViewBinding((LinearLayout) rootView, tvItemDescContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
