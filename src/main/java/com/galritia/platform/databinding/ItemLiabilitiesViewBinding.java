/*
 * Gives typed, non-null access to the fourteen child views of one item layout with a
 * ConstraintLayout root: a background image, twelve text views and a divider view. inflate creates
 * the tree and returns bind's result, and bind is the only caller of the private constructor, so
 * every binding handed out has all fourteen fields set. bind resolves the ids one by one in the
 * order the fields are declared, which is alphabetical by id, and stops at the first id the layout
 * lacks.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemLiabilitiesViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemBg;

    @NonNull
    public final TextView tvItemAsset;

    @NonNull
    public final TextView tvItemAssetText;

    @NonNull
    public final TextView tvItemFzBi;

    @NonNull
    public final TextView tvItemFzBiText;

    @NonNull
    public final TextView tvItemFzText;

    @NonNull
    public final TextView tvItemFzTotal;

    @NonNull
    public final TextView tvItemImg;

    @NonNull
    public final TextView tvItemImgText;

    @NonNull
    public final TextView tvItemPosition;

    @NonNull
    public final TextView tvItemTime;

    @NonNull
    public final TextView tvItemTimeText;

    @NonNull
    public final TextView tvTextXh;

    @NonNull
    public final View viewItemLine;

    /**
     * Parameters are positional and mostly TextView, so the compiler cannot catch two swapped
     * arguments; the call in bind must pass them in exactly this order.
     */
    private ItemLiabilitiesViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView ivItemBg, @NonNull TextView tvItemAsset,
        @NonNull TextView tvItemAssetText, @NonNull TextView tvItemFzBi,
        @NonNull TextView tvItemFzBiText, @NonNull TextView tvItemFzText,
        @NonNull TextView tvItemFzTotal, @NonNull TextView tvItemImg,
        @NonNull TextView tvItemImgText, @NonNull TextView tvItemPosition,
        @NonNull TextView tvItemTime, @NonNull TextView tvItemTimeText,
        @NonNull TextView tvTextXh, @NonNull View viewItemLine) {
        this.rootView = rootView;
        this.ivItemBg = ivItemBg;
        this.tvItemAsset = tvItemAsset;
        this.tvItemAssetText = tvItemAssetText;
        this.tvItemFzBi = tvItemFzBi;
        this.tvItemFzBiText = tvItemFzBiText;
        this.tvItemFzText = tvItemFzText;
        this.tvItemFzTotal = tvItemFzTotal;
        this.tvItemImg = tvItemImg;
        this.tvItemImgText = tvItemImgText;
        this.tvItemPosition = tvItemPosition;
        this.tvItemTime = tvItemTime;
        this.tvItemTimeText = tvItemTimeText;
        this.tvTextXh = tvTextXh;
        this.viewItemLine = viewItemLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, never a copy or a fresh inflation.
        return rootView;
    }

    @NonNull
    public static ItemLiabilitiesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiabilitiesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching afterwards by
        // hand keeps the returned view the item root so bind can cast it.
        View root = inflater.inflate(R.layout.item_liabilities_view, parent, false);
        if (attachToParent) {
            // A true attachToParent demands a non-null parent, as addView is called on it without
            // a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiabilitiesViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // This is the first lookup; if even iv_item_bg is absent, none of the other thirteen
            // ids is searched and the error names iv_item_bg.
            id = R.id.iv_item_bg;
            ImageView ivItemBg = rootView.findViewById(id);
            if (ivItemBg == null) {
                break missingId;
            }

            id = R.id.tv_item_asset;
            TextView tvItemAsset = rootView.findViewById(id);
            if (tvItemAsset == null) {
                break missingId;
            }

            id = R.id.tv_item_asset_text;
            TextView tvItemAssetText = rootView.findViewById(id);
            if (tvItemAssetText == null) {
                break missingId;
            }

            id = R.id.tv_item_fz_bi;
            TextView tvItemFzBi = rootView.findViewById(id);
            if (tvItemFzBi == null) {
                break missingId;
            }

            id = R.id.tv_item_fz_bi_text;
            TextView tvItemFzBiText = rootView.findViewById(id);
            if (tvItemFzBiText == null) {
                break missingId;
            }

            id = R.id.tv_item_fz_text;
            TextView tvItemFzText = rootView.findViewById(id);
            if (tvItemFzText == null) {
                break missingId;
            }

            // Lookups run strictly in sequence, so a layout missing both tv_item_fz_total and
            // tv_item_time reports only tv_item_fz_total, the earlier one; the second gap surfaces
            // only after the first is fixed.
            id = R.id.tv_item_fz_total;
            TextView tvItemFzTotal = rootView.findViewById(id);
            if (tvItemFzTotal == null) {
                break missingId;
            }

            id = R.id.tv_item_img;
            TextView tvItemImg = rootView.findViewById(id);
            if (tvItemImg == null) {
                break missingId;
            }

            id = R.id.tv_item_img_text;
            TextView tvItemImgText = rootView.findViewById(id);
            if (tvItemImgText == null) {
                break missingId;
            }

            id = R.id.tv_item_position;
            TextView tvItemPosition = rootView.findViewById(id);
            if (tvItemPosition == null) {
                break missingId;
            }

            id = R.id.tv_item_time;
            TextView tvItemTime = rootView.findViewById(id);
            if (tvItemTime == null) {
                break missingId;
            }

            id = R.id.tv_item_time_text;
            TextView tvItemTimeText = rootView.findViewById(id);
            if (tvItemTimeText == null) {
                break missingId;
            }

            id = R.id.tv_text_xh;
            TextView tvTextXh = rootView.findViewById(id);
            if (tvTextXh == null) {
                break missingId;
            }

            // view_item_line is typed as a plain View, so any widget class carrying this id
            // satisfies the check.
            id = R.id.view_item_line;
            View viewItemLine = rootView.findViewById(id);
            if (viewItemLine == null) {
                break missingId;
            }

            // All fourteen locals are non-null at this point, and the ConstraintLayout cast is the
            // last step that can still fail, with a ClassCastException for any other root type.
            return new ItemLiabilitiesViewBinding((ConstraintLayout) rootView, ivItemBg,
                tvItemAsset, tvItemAssetText, tvItemFzBi, tvItemFzBiText, tvItemFzText,
                tvItemFzTotal, tvItemImg, tvItemImgText, tvItemPosition, tvItemTime, tvItemTimeText,
                tvTextXh, viewItemLine);
        }
        // id holds whichever lookup broke out of the block; getResourceName turns it into the full
        // package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
