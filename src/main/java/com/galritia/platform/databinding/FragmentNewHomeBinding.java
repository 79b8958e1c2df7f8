/*
 * Holds typed references to the views of the fragment_new_home layout, whose SmartRefreshLayout
 * root contains a Banner, a RecyclerView, two ImageViews and a TextView. Both inflate methods
 * inflate the layout and pass its root to bind. bind looks up each view by ID and throws, naming
 * the first one that is missing; otherwise it builds the immutable binding.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.youth.banner.Banner;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivHomeCustomer;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final RecyclerView recycleHome;

  /**
   * Set by bind to the root view itself, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smallRefresh;

  @NonNull
  public final TextView tvCenter;

  private FragmentNewHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivHomeCustomer, @NonNull ImageView ivHomeLogo,
      @NonNull RecyclerView recycleHome, @NonNull SmartRefreshLayout smallRefresh,
      @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivHomeCustomer = ivHomeCustomer;
    this.ivHomeLogo = ivHomeLogo;
    this.recycleHome = recycleHome;
    this.smallRefresh = smallRefresh;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by its ID.

    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_home_customer;
      ImageView ivHomeCustomer = rootView.findViewById(id);
      if (ivHomeCustomer == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = rootView.findViewById(id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.recycle_home;
      RecyclerView recycleHome = rootView.findViewById(id);
      if (recycleHome == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, which throws ClassCastException if the layout root
      // is not a SmartRefreshLayout.
      SmartRefreshLayout smallRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      return new FragmentNewHomeBinding((SmartRefreshLayout) rootView, banner, ivHomeCustomer,
          ivHomeLogo, recycleHome, smallRefresh, tvCenter);
    }
    // id holds the ID of the failed lookup, for example R.id.tv_center if only that view is
    // absent. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
