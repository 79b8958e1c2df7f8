/*
 * Binds pocket_month_list_item, a LinearLayout row with two TextViews and a nested RecyclerView.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up data_time,
 * data_today and recyclerview in that order and builds the binding only when all three are
 * present; otherwise it throws with the first missing id.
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

public final class PocketMonthListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataTimeView;

  @NonNull
  public final TextView dataTodayView;

  /**
   * A RecyclerView lays out no items until it has a layout manager and an adapter, and the binding
   * only exposes it, so the caller must set both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PocketMonthListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataTimeView, @NonNull TextView dataTodayView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dataTimeView = dataTimeView;
    this.dataTodayView = dataTodayView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketMonthListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added through
   * parent.addView after inflating with attachToRoot false.
   */
  @NonNull
  public static PocketMonthListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pocket_month_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketMonthListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.data_time;
      TextView dataTimeView = rootView.findViewById(id);
      if (dataTimeView == null) {
        break missingId;
      }

      id = R.id.data_today;
      TextView dataTodayView = rootView.findViewById(id);
      if (dataTodayView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PocketMonthListItemBinding((LinearLayout) rootView, dataTimeView, dataTodayView,
          recyclerView);
    }
    // getResourceName gives the id's full name, so the exception text names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
