/*
 * Binds R.layout.fragment_management_bank, a ConstraintLayout screen with four image views, a
 * ViewPager2, a TabLayout and a text view. inflate builds the layout and passes its root to bind,
 * which checks seven IDs in a fixed order and stops at the first one not found. Fields carry names
 * that differ from the IDs they come from, so pager comes from R.id.pagers and tabs from R.id.tab;
 * the constructor's parameters keep the ID-style names and map them across.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galritia.platform.R;

public final class FragmentManagementBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView homeCustomerIcon;

  @NonNull
  public final ImageView libLogo;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView centerText;

  /**
   * Parameter order must match the argument order in bind, as the four ImageView parameters share
   * a type and a swap would still compile but put views in the wrong fields.
   */
  private FragmentManagementBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeCustomer, @NonNull ImageView ivLibLogo, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchIcon, @NonNull ViewPager2 pagers, @NonNull TabLayout tab,
      @NonNull TextView tvCenter) {
    this.root = rootView;
    this.homeCustomerIcon = ivHomeCustomer;
    this.libLogo = ivLibLogo;
    this.searchImage = ivSearch;
    this.searchIcon = ivSearchIcon;
    this.pager = pagers;
    this.tabs = tab;
    this.centerText = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManagementBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_management_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementBankBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception below names it; for example, if iv_search_icon
    // is missing, the first three lookups pass and the message names iv_search_icon.
    missingId: {
      id = R.id.iv_home_customer;
      ImageView ivHomeCustomer = rootView.findViewById(id);
      if (ivHomeCustomer == null) {
        break missingId;
      }

      id = R.id.iv_lib_logo;
      ImageView ivLibLogo = rootView.findViewById(id);
      if (ivLibLogo == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.pagers;
      ViewPager2 pagers = rootView.findViewById(id);
      if (pagers == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      return new FragmentManagementBankBinding((ConstraintLayout) rootView, ivHomeCustomer,
          ivLibLogo, ivSearch, ivSearchIcon, pagers, tab, tvCenter);
    }
    // Converts the stored numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
