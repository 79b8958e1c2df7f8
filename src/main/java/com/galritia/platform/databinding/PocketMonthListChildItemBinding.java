/*
 * Binds pocket_month_list_child_item, a LinearLayout row with three TextViews for coin_num,
 * coin_type and coin_value. inflate creates the views and hands the root to bind. bind resolves
 * the three ids in that order and builds the binding only when none is null; otherwise it throws
 * with the first missing id's resource name.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PocketMonthListChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinNumView;

  @NonNull
  public final TextView coinTypeView;

  @NonNull
  public final TextView coinValueView;

  private PocketMonthListChildItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinNumView, @NonNull TextView coinTypeView,
      @NonNull TextView coinValueView) {
    this.rootView = rootView;
    this.coinNumView = coinNumView;
    this.coinTypeView = coinTypeView;
    this.coinValueView = coinValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketMonthListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves the inflater only for layout params. The root is attached by addView afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PocketMonthListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pocket_month_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketMonthListChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // With coin_num present but coin_type and coin_value missing, the break at coin_type leaves id
    // there, so the message names coin_type.
    missingId: {
      id = R.id.coin_num;
      TextView coinNumView = rootView.findViewById(id);
      if (coinNumView == null) {
        break missingId;
      }

      id = R.id.coin_type;
      TextView coinTypeView = rootView.findViewById(id);
      if (coinTypeView == null) {
        break missingId;
      }

      id = R.id.coin_value;
      TextView coinValueView = rootView.findViewById(id);
      if (coinValueView == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new PocketMonthListChildItemBinding((LinearLayout) rootView, coinNumView,
          coinTypeView, coinValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
