/*
 * Binds activity_demand_market, a ConstraintLayout root that holds an included toolbar and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind finds both views by id and
 * returns the holder, or throws NullPointerException naming the first id it could not find.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityDemandMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included toolbar rather than its view, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final IncludeNewToolbarBinding barDemandMarket;

  @NonNull
  public final RecyclerView rvList;

  private ActivityDemandMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNewToolbarBinding barDemandMarket, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.barDemandMarket = barDemandMarket;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. attachToParent leads to addView, which fails when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_demand_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandMarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.bar_demand_market;
      // The include is fetched as a plain View, so only its presence is checked here.
      View barDemandMarket = rootView.findViewById(id);
      if (barDemandMarket == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before rv_list is looked up. If
      // rv_list turns out to be missing, this binding is discarded when the exception is thrown.
      IncludeNewToolbarBinding binding_barDemandMarket = IncludeNewToolbarBinding.bind(barDemandMarket);

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityDemandMarketBinding((ConstraintLayout) rootView, binding_barDemandMarket,
          rvList);
    }
    // id holds whichever of the two lookups failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
