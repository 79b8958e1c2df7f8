/*
 * Binds the item_asset_detail_view layout, giving typed fields for one background image, ten text
 * views and one divider view under a ConstraintLayout root. Both inflate overloads inflate the
 * layout, optionally add it to a parent and pass the root to bind. bind resolves twelve ids in a
 * fixed order and constructs the binding only when every one is found. The first id that yields
 * null stops the lookups and is reported in a NullPointerException. The root must be a
 * ConstraintLayout.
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

public final class ItemAssetDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAsset;

  @NonNull
  public final TextView itemAssetText;

  @NonNull
  public final ImageView itemBackground;

  @NonNull
  public final TextView itemFzBiText;

  @NonNull
  public final TextView itemFzText;

  /**
   * Typed as View rather than a widget subclass, so any view with view_item_line fits.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemTimeText;

  @NonNull
  public final TextView itemWz;

  @NonNull
  public final TextView textXh;

  /**
   * Parameter order follows the ids looked up in bind, image first, then the text views
   * alphabetically by id, then the line, and differs from field order. Ten parameters are
   * TextView, so passing them out of order would compile and silently assign the wrong views.
   */
  private ItemAssetDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBg, @NonNull TextView tvItemAsset,
      @NonNull TextView tvItemAssetText, @NonNull TextView tvItemFzBiText,
      @NonNull TextView tvItemFzText, @NonNull TextView tvItemOther,
      @NonNull TextView tvItemPerson, @NonNull TextView tvItemPosition,
      @NonNull TextView tvItemTimeText, @NonNull TextView tvItemWz, @NonNull TextView tvTextXh,
      @NonNull View viewItemLine) {
    this.rootView = rootView;
    this.itemAsset = tvItemAsset;
    this.itemAssetText = tvItemAssetText;
    this.itemBackground = ivItemBg;
    this.itemFzBiText = tvItemFzBiText;
    this.itemFzText = tvItemFzText;
    this.itemLine = viewItemLine;
    this.itemOther = tvItemOther;
    this.itemPerson = tvItemPerson;
    this.itemPosition = tvItemPosition;
    this.itemTimeText = tvItemTimeText;
    this.itemWz = tvItemWz;
    this.textXh = tvTextXh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and stays unattached.
   */
  @NonNull
  public static ItemAssetDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_asset_detail_view, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetDetailViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if tv_item_person is missing, the first six lookups succeed, id is set to
    // R.id.tv_item_person, the check breaks out, and the message names that resource while the
    // remaining five ids are never looked up.
    missingId: {
      id = R.id.iv_item_bg;
      ImageView itemBackground = (ImageView) rootView.findViewById(id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.tv_item_asset;
      TextView itemAsset = (TextView) rootView.findViewById(id);
      if (itemAsset == null) {
        break missingId;
      }

      id = R.id.tv_item_asset_text;
      TextView itemAssetText = (TextView) rootView.findViewById(id);
      if (itemAssetText == null) {
        break missingId;
      }

      id = R.id.tv_item_fz_bi_text;
      TextView itemFzBiText = (TextView) rootView.findViewById(id);
      if (itemFzBiText == null) {
        break missingId;
      }

      id = R.id.tv_item_fz_text;
      TextView itemFzText = (TextView) rootView.findViewById(id);
      if (itemFzText == null) {
        break missingId;
      }

      id = R.id.tv_item_other;
      TextView itemOther = (TextView) rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.tv_item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.tv_item_position;
      TextView itemPosition = (TextView) rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_time_text;
      TextView itemTimeText = (TextView) rootView.findViewById(id);
      if (itemTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_wz;
      TextView itemWz = (TextView) rootView.findViewById(id);
      if (itemWz == null) {
        break missingId;
      }

      id = R.id.tv_text_xh;
      TextView textXh = (TextView) rootView.findViewById(id);
      if (textXh == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      // No cast, since the field is a plain View.
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      // Arguments match the constructor's parameter order, which is the lookup order above.
      return new ItemAssetDetailViewBinding((ConstraintLayout) rootView, itemBackground, itemAsset,
          itemAssetText, itemFzBiText, itemFzText, itemOther, itemPerson, itemPosition,
          itemTimeText, itemWz, textXh, itemLine);
    }
    // Turns the failing id into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
