/*
 * Gives typed access to the views of the activity_product_comment_list layout, so callers reach
 * them without their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required view by id under that root, wraps the included title view in
 * an ActivityTitleBinding, and builds the instance through the private constructor. All fields are
 * final and set once. If any view is absent, an exception names its id and no binding is returned.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityProductCommentListBinding implements ViewBinding {
    /**
     * The root of the inflated tree stays private and is exposed through getRoot, whose override
     * narrows the ViewBinding return type from View to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentTitle;

    @NonNull
    public final ImageView ivCommentImage;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView productName;

    @NonNull
    public final RecyclerView recyclerviewComment;

    @NonNull
    public final RelativeLayout relInfoPro;

    /**
     * This field holds a nested binding for the included title layout rather than a raw view, so
     * callers go through that binding to reach the title's own views.
     */
    @NonNull
    public final ActivityTitleBinding title;

    @NonNull
    public final TextView tvInfoEd;

    @NonNull
    public final TextView tvInfoFk;

    @NonNull
    public final TextView tvInfoQx;

    @NonNull
    public final TextView tvInfoYx;

    private ActivityProductCommentListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView commentTitle, @NonNull ImageView ivCommentImage,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView productName,
            @NonNull RecyclerView recyclerviewComment, @NonNull RelativeLayout relInfoPro,
            @NonNull ActivityTitleBinding title, @NonNull TextView tvInfoEd,
            @NonNull TextView tvInfoFk, @NonNull TextView tvInfoQx, @NonNull TextView tvInfoYx) {
        this.rootView = rootView;
        this.commentTitle = commentTitle;
        this.ivCommentImage = ivCommentImage;
        this.nestedScrollView = nestedScrollView;
        this.productName = productName;
        this.recyclerviewComment = recyclerviewComment;
        this.relInfoPro = relInfoPro;
        this.title = title;
        this.tvInfoEd = tvInfoEd;
        this.tvInfoFk = tvInfoFk;
        this.tvInfoQx = tvInfoQx;
        this.tvInfoYx = tvInfoYx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no parent-derived LayoutParams and stays detached from
        // any view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProductCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root instead of the
        // parent. The parent, when given, only supplies LayoutParams, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.activity_product_comment_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProductCommentListBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        // Each step stores the id before its lookup, so after a break, id holds the id of the view
        // that was not found. Lookups run in alphabetical id order, so when several views are
        // missing, the alphabetically first one is reported.
        missingId: {
            id = R.id.comment_title;
            TextView commentTitle = rootView.findViewById(id);
            if (commentTitle == null) {
                break missingId;
            }

            id = R.id.iv_comment_image;
            ImageView ivCommentImage = rootView.findViewById(id);
            if (ivCommentImage == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.product_name;
            TextView productName = rootView.findViewById(id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.recyclerview_comment;
            RecyclerView recyclerviewComment = rootView.findViewById(id);
            if (recyclerviewComment == null) {
                break missingId;
            }

            id = R.id.rel_info_pro;
            RelativeLayout relInfoPro = rootView.findViewById(id);
            if (relInfoPro == null) {
                break missingId;
            }

            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // The found view is passed to ActivityTitleBinding.bind, and the resulting binding is
            // what the constructor stores in the title field.
            ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

            id = R.id.tv_info_ed;
            TextView tvInfoEd = rootView.findViewById(id);
            if (tvInfoEd == null) {
                break missingId;
            }

            id = R.id.tv_info_fk;
            TextView tvInfoFk = rootView.findViewById(id);
            if (tvInfoFk == null) {
                break missingId;
            }

            id = R.id.tv_info_qx;
            TextView tvInfoQx = rootView.findViewById(id);
            if (tvInfoQx == null) {
                break missingId;
            }

            id = R.id.tv_info_yx;
            TextView tvInfoYx = rootView.findViewById(id);
            if (tvInfoYx == null) {
                break missingId;
            }

            // This is reached only when every lookup succeeded. The cast requires the layout root
            // to be a LinearLayout; any other type throws ClassCastException here.
            return new ActivityProductCommentListBinding((LinearLayout) rootView, commentTitle,
                    ivCommentImage, nestedScrollView, productName, recyclerviewComment, relInfoPro,
                    binding_title, tvInfoEd, tvInfoFk, tvInfoQx, tvInfoYx);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, for example
        // ending in id/comment_title, so the message shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning means bind never yields a binding with an absent
        // field, which keeps the @NonNull field annotations true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
