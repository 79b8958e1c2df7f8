/*
 * Binds the activity_main layout: a RadioGroup of three RadioButton tabs and a NoScrollViewPager
 * under a RelativeLayout root. inflate builds the tree and defers to bind. bind checks each id in
 * order and builds the binding only when all five views exist, so the fields are never null.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton homeTab;

  @NonNull
  public final RadioButton myTab;

  @NonNull
  public final RadioButton pipeiTab;

  @NonNull
  public final RadioGroup tabsRg;

  /**
   * Typed as NoScrollViewPager, so the view under view_pager must be that class or a subclass;
   * anything else throws ClassCastException at the lookup.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this. The three RadioButton parameters share a type, so if bind's argument
   * order drifted from this list the tabs would be swapped without any compile error.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton homeTab,
      @NonNull RadioButton myTab, @NonNull RadioButton pipeiTab, @NonNull RadioGroup tabsRg,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.homeTab = homeTab;
    this.myTab = myTab;
    this.pipeiTab = pipeiTab;
    this.tabsRg = tabsRg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off, so the returned view is the layout root itself. When attaching
    // is asked for, addView does it, and that requires a non-null parent.
    @NonNull View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is named when several are missing: home_tab is
    // checked first and view_pager last.
    missingId: {
      id = R.id.home_tab;
      RadioButton homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.my_tab;
      RadioButton myTab = rootView.findViewById(id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.pipei_tab;
      RadioButton pipeiTab = rootView.findViewById(id);
      if (pipeiTab == null) {
        break missingId;
      }

      id = R.id.tabs_rg;
      RadioGroup tabsRg = rootView.findViewById(id);
      if (tabsRg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, homeTab, myTab, pipeiTab, tabsRg,
          viewPager);
    }
    // Reached only through a break, so id holds the first missing view's id and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
