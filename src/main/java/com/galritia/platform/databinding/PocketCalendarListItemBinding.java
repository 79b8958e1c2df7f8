/*
 * Binds the pocket_calendar_list_item layout, giving typed access to three TextViews and an inner
 * RelativeLayout under a LinearLayout root. Each inflate overload inflates the layout and passes
 * the root to bind. bind looks up coin_type, coin_value, item_lay and mounth_type in that order
 * and returns a binding only once all four are found. A failed lookup ends the search at once and
 * throws a NullPointerException naming that id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PocketCalendarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinTypeView;

  @NonNull
  public final TextView coinValueView;

  /**
   * Assigned from findViewById's generic result, so the cast inserted there throws
   * ClassCastException if the view with item_lay is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView monthTypeView;

  private PocketCalendarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView coinTypeView, @NonNull TextView coinValueView,
      @NonNull RelativeLayout itemLayout, @NonNull TextView monthTypeView) {
    this.rootView = rootView;
    this.coinTypeView = coinTypeView;
    this.coinValueView = coinValueView;
    this.itemLayout = itemLayout;
    this.monthTypeView = monthTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not turned into layout params, so
   * the caller supplies them when adding the view.
   */
  @NonNull
  public static PocketCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocketCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pocket_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketCalendarListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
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

      id = R.id.item_lay;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.mounth_type;
      TextView monthTypeView = rootView.findViewById(id);
      if (monthTypeView == null) {
        break missingId;
      }

      return new PocketCalendarListItemBinding((LinearLayout) rootView, coinTypeView, coinValueView,
          itemLayout, monthTypeView);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
