/*
 * Gives typed, non-null access to two text views in one item layout rooted in a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind resolves both ids in order and calls
 * the private constructor only when both exist; otherwise it throws a NullPointerException that
 * names the first missing id.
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

public final class ItemInformation3ViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJanJie;

    private ItemInformation3ViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvContent, @NonNull TextView tvJanJie) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvJanJie = tvJanJie;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInformation3ViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInformation3ViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the item root itself, which is what bind
        // expects to receive.
        View root = inflater.inflate(R.layout.item_information_3_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInformation3ViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // Ids resolve only within rootView's own tree, so tv_content here is independent of
            // the tv_content lookup in other item layouts.
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_jan_jie;
            TextView tvJanJie = rootView.findViewById(id);
            if (tvJanJie == null) {
                break missingId;
            }

            return new ItemInformation3ViewBinding((ConstraintLayout) rootView, tvContent, tvJanJie);
        }
        // Example: if tv_content is found and tv_jan_jie is missing, id is left at
        // R.id.tv_jan_jie, so the message ends with that entry's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
