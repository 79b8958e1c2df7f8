/*
 * Binds the item_loan_view row to one background image, sixteen text views and one divider view,
 * so an adapter can fill them without id lookups. The inflate overloads create the row and hand
 * its root to bind. bind fetches all eighteen views in turn and builds the binding only once every
 * lookup succeeds. On the first failed lookup, bind stops and throws NullPointerException carrying
 * that view's resource name. Field names drop a leading part of their ids; for example,
 * companyName holds tv_item_company_name and textXh holds tv_text_xh.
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

public final class ItemLoanViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView assetText;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView dkMoney;

  @NonNull
  public final TextView dkText;

  @NonNull
  public final TextView dqTime;

  @NonNull
  public final TextView dqTimeText;

  @NonNull
  public final TextView fk;

  @NonNull
  public final TextView fkTime;

  @NonNull
  public final TextView fkTimeText;

  @NonNull
  public final TextView fz;

  @NonNull
  public final TextView fzBiText;

  @NonNull
  public final TextView fzText;

  /**
   * Holds the TextView found under tv_item_position; it is a view, not a numeric row index.
   */
  @NonNull
  public final TextView position;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView wz;

  /**
   * Declared before textXh but passed to the constructor after it. Each assignment is made by
   * parameter name, so the order difference has no effect.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView textXh;

  /**
   * Takes the views in the same order bind looks them up, which is the alphabetical order of their
   * ids. Each one is stored in the field derived from its id.
   */
  private ItemLoanViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull TextView tvItemAssetText, @NonNull TextView tvItemCompanyName,
      @NonNull TextView tvItemDkMoney, @NonNull TextView tvItemDkText,
      @NonNull TextView tvItemDqTime, @NonNull TextView tvItemDqTimeText,
      @NonNull TextView tvItemFk, @NonNull TextView tvItemFkTime,
      @NonNull TextView tvItemFkTimeText, @NonNull TextView tvItemFz,
      @NonNull TextView tvItemFzBiText, @NonNull TextView tvItemFzText,
      @NonNull TextView tvItemPosition, @NonNull TextView tvItemTimeText, @NonNull TextView tvItemWz,
      @NonNull TextView tvTextXh, @NonNull View viewItemLine) {
    this.root = rootView;
    this.itemBg = ivItemBg;
    this.assetText = tvItemAssetText;
    this.companyName = tvItemCompanyName;
    this.dkMoney = tvItemDkMoney;
    this.dkText = tvItemDkText;
    this.dqTime = tvItemDqTime;
    this.dqTimeText = tvItemDqTimeText;
    this.fk = tvItemFk;
    this.fkTime = tvItemFkTime;
    this.fkTimeText = tvItemFkTimeText;
    this.fz = tvItemFz;
    this.fzBiText = tvItemFzBiText;
    this.fzText = tvItemFzText;
    this.position = tvItemPosition;
    this.timeText = tvItemTimeText;
    this.wz = tvItemWz;
    this.itemLine = viewItemLine;
    this.textXh = tvTextXh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoanViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's layout attributes get no params from a container and
    // the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the return value is the row root rather than parent.
    // When attachToParent is true, the row is added to parent afterwards.
    View root = inflater.inflate(R.layout.item_loan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the ids. When several views are missing, only the
      // first in this order is reported, so fixing one can reveal the next on the following run.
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

      id = R.id.tv_item_company_name;
      TextView tvItemCompanyName = rootView.findViewById(id);
      if (tvItemCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_item_dk_money;
      TextView tvItemDkMoney = rootView.findViewById(id);
      if (tvItemDkMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_dk_text;
      TextView tvItemDkText = rootView.findViewById(id);
      if (tvItemDkText == null) {
        break missingId;
      }

      id = R.id.tv_item_dq_time;
      TextView tvItemDqTime = rootView.findViewById(id);
      if (tvItemDqTime == null) {
        break missingId;
      }

      id = R.id.tv_item_dq_time_text;
      TextView tvItemDqTimeText = rootView.findViewById(id);
      if (tvItemDqTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_fk;
      TextView tvItemFk = rootView.findViewById(id);
      if (tvItemFk == null) {
        break missingId;
      }

      id = R.id.tv_item_fk_time;
      TextView tvItemFkTime = rootView.findViewById(id);
      if (tvItemFkTime == null) {
        break missingId;
      }

      id = R.id.tv_item_fk_time_text;
      TextView tvItemFkTimeText = rootView.findViewById(id);
      if (tvItemFkTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_fz;
      TextView tvItemFz = rootView.findViewById(id);
      if (tvItemFz == null) {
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

      id = R.id.tv_item_position;
      TextView tvItemPosition = rootView.findViewById(id);
      if (tvItemPosition == null) {
        break missingId;
      }

      id = R.id.tv_item_time_text;
      TextView tvItemTimeText = rootView.findViewById(id);
      if (tvItemTimeText == null) {
        break missingId;
      }

      id = R.id.tv_item_wz;
      TextView tvItemWz = rootView.findViewById(id);
      if (tvItemWz == null) {
        break missingId;
      }

      id = R.id.tv_text_xh;
      TextView tvTextXh = rootView.findViewById(id);
      if (tvTextXh == null) {
        break missingId;
      }

      id = R.id.view_item_line;
      View viewItemLine = rootView.findViewById(id);
      if (viewItemLine == null) {
        break missingId;
      }

      // The cast needs the row root to be a ConstraintLayout; any other root type throws
      // ClassCastException before the binding exists.
      return new ItemLoanViewBinding((ConstraintLayout) rootView, ivItemBg, tvItemAssetText,
          tvItemCompanyName, tvItemDkMoney, tvItemDkText, tvItemDqTime, tvItemDqTimeText, tvItemFk,
          tvItemFkTime, tvItemFkTimeText, tvItemFz, tvItemFzBiText, tvItemFzText, tvItemPosition,
          tvItemTimeText, tvItemWz, tvTextXh, viewItemLine);
    }
    // getResourceName returns the qualified package:type/entry form. For example, when only
    // tv_item_wz is absent, the message ends in id/tv_item_wz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
