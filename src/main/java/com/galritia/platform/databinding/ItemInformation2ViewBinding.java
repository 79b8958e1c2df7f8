/*
 * Wraps an item layout that exposes no child views and keeps only its ConstraintLayout root. bind
 * therefore performs no id lookups; it only checks that a root was supplied and then casts it.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

import java.util.Objects;

public final class ItemInformation2ViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemInformation2ViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformation2ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformation2ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_information_2_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformation2ViewBinding bind(@NonNull View rootView) {
        // A null rootView fails here with a NullPointerException whose message is just rootView,
        // before the cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // Any root that is not a ConstraintLayout throws ClassCastException at this cast.
        return new ItemInformation2ViewBinding((ConstraintLayout) rootView);
    }
}
