/*
 * Wraps the root ConstraintLayout of the content_free_vip layout so callers get it typed. The
 * holder is made either by inflating the layout through inflate or by wrapping an already inflated
 * view through bind. No child views are exposed here, so the root is the only reference it holds.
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

public final class ContentFreeVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    private ContentFreeVipBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContentFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFreeVipBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent without adding the view; the explicit addView below then attaches it only when
        // asked.
        View root = inflater.inflate(R.layout.content_free_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentFreeVipBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new ContentFreeVipBinding((ConstraintLayout) rootView);
    }
}
