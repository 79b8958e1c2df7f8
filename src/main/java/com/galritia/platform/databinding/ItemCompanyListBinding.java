/*
 * Gives typed, non-null access to the checkbox, text view and divider view of one item layout, so
 * callers do not repeat findViewById. An instance comes from inflate, which inflates the layout
 * and passes its root on to bind, or from bind on a root inflated elsewhere. bind is the only
 * caller of the private constructor and calls it only after all three lookups succeed, so a
 * returned binding never holds a null field.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemCompanyListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final TextView tvMyCompany;

    @NonNull
    public final View viewLine;

    /**
     * Private, so instances exist only through bind.
     */
    private ItemCompanyListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelect,
        @NonNull TextView tvMyCompany, @NonNull View viewLine) {
        this.rootView = rootView;
        this.cbSelect = cbSelect;
        this.tvMyCompany = tvMyCompany;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root rather than the parent; the
        // parent only lends layout parameters, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_company_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyListBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            id = R.id.cb_select;
            CheckBox cbSelect = rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.tv_my_company;
            TextView tvMyCompany = rootView.findViewById(id);
            if (tvMyCompany == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemCompanyListBinding((ConstraintLayout) rootView, cbSelect, tvMyCompany,
                viewLine);
        }
        // Example: if cb_select is found but tv_my_company is not, the break leaves id at
        // R.id.tv_my_company, view_line is never searched, and the message names tv_my_company.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
