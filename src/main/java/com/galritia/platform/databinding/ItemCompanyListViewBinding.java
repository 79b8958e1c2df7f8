/*
 * Gives typed, non-null access to the single text view of one item layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and forwards its root to bind, and bind looks up
 * the text view; bind is the only path to the private constructor, so a returned binding always
 * has both fields set.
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

public final class ItemCompanyListViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemCompanyName;

    private ItemCompanyListViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvItemCompanyName) {
        this.rootView = rootView;
        this.tvItemCompanyName = tvItemCompanyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is left detached and its layout_ attributes have no
        // parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_company_list_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyListViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.tv_item_company_name;
            TextView tvItemCompanyName = rootView.findViewById(id);
            if (tvItemCompanyName == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new ItemCompanyListViewBinding((ConstraintLayout) rootView, tvItemCompanyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
