/*
 * Binds the item_profit_view layout: a ConstraintLayout root with one ImageView, ten TextViews and
 * a plain View, each kept as a final field. Callers create the tree with inflate or pass an
 * existing root to bind. bind checks the twelve ids in a fixed order and builds the instance only
 * when all are found. Otherwise it throws a NullPointerException naming the first id with no
 * match.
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

public final class ItemProfitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBg;

  @NonNull
  public final TextView tvItemAssetText;

  @NonNull
  public final TextView tvItemAssetTotal;

  @NonNull
  public final TextView tvItemFzText;

  @NonNull
  public final TextView tvItemImgText;

  @NonNull
  public final TextView tvItemIncome;

  @NonNull
  public final TextView tvItemPosition;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTimeText;

  @NonNull
  public final TextView tvSeeImg;

  @NonNull
  public final TextView tvTextXh;

  /**
   * Declared as View, so the element with this id may be any view type without failing the cast in
   * bind.
   */
  @NonNull
  public final View viewItemLine;

  /**
   * Private; bind calls it only after all twelve lookups succeeded, so every field is non-null
   * once constructed.
   */
  private ItemProfitViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull TextView tvItemAssetText, @NonNull TextView tvItemAssetTotal,
      @NonNull TextView tvItemFzText, @NonNull TextView tvItemImgText,
      @NonNull TextView tvItemIncome, @NonNull TextView tvItemPosition,
      @NonNull TextView tvItemTime, @NonNull TextView tvItemTimeText, @NonNull TextView tvSeeImg,
      @NonNull TextView tvTextXh, @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.ivItemBg = ivItemBg;
    this.tvItemAssetText = tvItemAssetText;
    this.tvItemAssetTotal = tvItemAssetTotal;
    this.tvItemFzText = tvItemFzText;
    this.tvItemImgText = tvItemImgText;
    this.tvItemIncome = tvItemIncome;
    this.tvItemPosition = tvItemPosition;
    this.tvItemTime = tvItemTime;
    this.tvItemTimeText = tvItemTimeText;
    this.tvSeeImg = tvSeeImg;
    this.tvTextXh = tvTextXh;
    this.viewItemLine = viewItemLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps the layout params the inflater
    // gives a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here only supplies layout params; the view is added afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profit_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent would fail here, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitViewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Each check reassigns id before calling findViewById, so when a lookup returns null and
    // breaks, id names exactly that view.
    missingId: {
      id = R.id.iv_item_bg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_text;
      TextView tvItemAssetText = rootView.findViewById(id);
      if (tvItemAssetText == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_total;
      TextView tvItemAssetTotal = rootView.findViewById(id);
      if (tvItemAssetTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_fz_text;
      TextView tvItemFzText = rootView.findViewById(id);
      if (tvItemFzText == null) {
        break missingId;
      }

      id = R.id.tv_item_img_text;
      TextView tvItemImgText = rootView.findViewById(id);
      if (tvItemImgText == null) {
        break missingId;
      }

      id = R.id.tv_item_income;
      TextView tvItemIncome = rootView.findViewById(id);
      if (tvItemIncome == null) {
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

      id = R.id.tv_see_img;
      TextView tvSeeImg = rootView.findViewById(id);
      if (tvSeeImg == null) {
        break missingId;
      }

      id = R.id.tv_text_xh;
      TextView tvTextXh = rootView.findViewById(id);
      if (tvTextXh == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      // Asking for a plain View means any element with this id matches, whatever its class.
      View viewItemLine = rootView.findViewById(id);
      if (viewItemLine == null) {
        break missingId;
      }

      // Example: if only tv_see_img is missing, nine lookups succeed, the tenth breaks with id set
      // to R.id.tv_see_img, and this constructor is never reached.
      return new ItemProfitViewBinding((ConstraintLayout) rootView, ivItemBg, tvItemAssetText,
          tvItemAssetTotal, tvItemFzText, tvItemImgText, tvItemIncome, tvItemPosition, tvItemTime,
          tvItemTimeText, tvSeeImg, tvTextXh, viewItemLine);
    }
    // getResourceName turns the id into its full package, type and name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
