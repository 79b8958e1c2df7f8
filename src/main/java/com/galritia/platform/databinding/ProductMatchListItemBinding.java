/*
 * Binds the product_match_list_item layout, a LinearLayout root whose tree holds six TextViews, an
 * ImageView and two nested LinearLayouts, to an object with one field per view. Instances come
 * only from bind, called directly or by the inflate overloads after they inflate the layout. bind
 * walks nine ids in a fixed order and throws on the first missing one, so callers never see a null
 * field.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ProductMatchListItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountType;

  @NonNull
  public final ImageView appAmount;

  @NonNull
  public final LinearLayout jzb;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView loanTv;

  @NonNull
  public final TextView modifyStatus;

  @NonNull
  public final TextView numberPeriodsTv;

  @NonNull
  public final TextView rateTv;

  private ProductMatchListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView amountType, @NonNull ImageView appAmount, @NonNull LinearLayout jzb,
      @NonNull LinearLayout listItem, @NonNull TextView loanTv, @NonNull TextView modifyStatus,
      @NonNull TextView numberPeriodsTv, @NonNull TextView rateTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountType = amountType;
    this.appAmount = appAmount;
    this.jzb = jzb;
    this.listItem = listItem;
    this.loanTv = loanTv;
    this.modifyStatus = modifyStatus;
    this.numberPeriodsTv = numberPeriodsTv;
    this.rateTv = rateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMatchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMatchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false here; with true, inflate would return the parent, and bind
    // would search the parent's tree instead of the new root.
    View root = inflater.inflate(R.layout.product_match_list_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMatchListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_type;
      TextView amountType = rootView.findViewById(id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.app_amount;
      ImageView appAmount = rootView.findViewById(id);
      if (appAmount == null) {
        break missingId;
      }

      id = R.id.jzb;
      LinearLayout jzb = rootView.findViewById(id);
      if (jzb == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.loan_tv;
      TextView loanTv = rootView.findViewById(id);
      if (loanTv == null) {
        break missingId;
      }

      id = R.id.modify_status;
      TextView modifyStatus = rootView.findViewById(id);
      if (modifyStatus == null) {
        break missingId;
      }

      id = R.id.number_periods_tv;
      TextView numberPeriodsTv = rootView.findViewById(id);
      if (numberPeriodsTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      // All nine views have been found by this point; the only failure left is a
      // ClassCastException when the root is not a LinearLayout.
      return new ProductMatchListItemBinding((LinearLayout) rootView, amountTv, amountType,
          appAmount, jzb, listItem, loanTv, modifyStatus, numberPeriodsTv, rateTv);
    }
    // For example, if amount_tv through modify_status are present but number_periods_tv is absent,
    // id still holds number_periods_tv's id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
