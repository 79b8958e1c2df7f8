/*
 * Binds activity_demand_market_search: a ConstraintLayout root with an included toolbar and a
 * RecyclerView, the same shape as the demand market layout but with a different toolbar id.
 * inflate inflates that layout and passes the root to bind. bind resolves both ids in order and
 * builds the holder, or throws on the first id that is absent.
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

public final class ActivityDemandMarketSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the IncludeNewToolbarBinding made from the view found under bar_demand_market_search,
   * not the view itself.
   */
  @NonNull
  public final IncludeNewToolbarBinding barDemandMarketSearch;

  @NonNull
  public final RecyclerView rvList;

  private ActivityDemandMarketSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNewToolbarBinding barDemandMarketSearch, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.barDemandMarketSearch = barDemandMarketSearch;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandMarketSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandMarketSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent, but attaching is left to addView below, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_demand_market_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandMarketSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.bar_demand_market_search;
      View barDemandMarketSearch = rootView.findViewById(id);
      if (barDemandMarketSearch == null) {
        break missingId;
      }
      // The nested binding is made before rv_list is checked, so a failure inside it is reported
      // before the list is looked up at all.
      IncludeNewToolbarBinding binding_barDemandMarketSearch = IncludeNewToolbarBinding.bind(barDemandMarketSearch);

      id = R.id.rv_list;
      // rv_list is an id name also used by the demand market binding. The lookup searches only
      // this root's tree, so the shared name does not clash.
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ActivityDemandMarketSearchBinding((ConstraintLayout) rootView,
          binding_barDemandMarketSearch, rvList);
    }
    // The id of the failed lookup is still in id, so the exception message carries that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
