/*
 * Gives typed access to the two views of the activity_product_info_item layout: a RecyclerView and
 * a TextView under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up both ids and returns the binding, or throws naming the first id it could
 * not find.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityProductInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerviewSortItem;

    @NonNull
    public final TextView tvItemSortTitle;

    private ActivityProductInfoItemBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerviewSortItem, @NonNull TextView tvItemSortTitle) {
        this.rootView = rootView;
        this.recyclerviewSortItem = recyclerviewSortItem;
        this.tvItemSortTitle = tvItemSortTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item root rather than the parent.
        // Attaching happens only through addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_product_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductInfoItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // id is set before each lookup, so a break leaves it holding the missing view's id.
        // recyclerview_sort_item is checked before tv_item_sort_title, so if both are missing, the
        // first is reported.
        missingId: {
            id = R.id.recyclerview_sort_item;
            RecyclerView recyclerviewSortItem = rootView.findViewById(id);
            if (recyclerviewSortItem == null) {
                break missingId;
            }

            id = R.id.tv_item_sort_title;
            TextView tvItemSortTitle = rootView.findViewById(id);
            if (tvItemSortTitle == null) {
                break missingId;
            }

            // The cast requires the item layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new ActivityProductInfoItemBinding((LinearLayout) rootView,
                    recyclerviewSortItem, tvItemSortTitle);
        }
        // getResourceName converts the id to its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
