/*
 * Gives typed, non-null access to 21 views of the activity_product_list layout and to its
 * LinearLayout root. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each view by id and stops at the first one that is absent; otherwise it passes all of them
 * to the private constructor. bind can also wrap a tree inflated elsewhere if that tree has the
 * same ids and view types.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public final class ActivityProductListBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to LinearLayout; kept private and exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button buttonToKF;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final TextView filterTvYn;

  @NonNull
  public final LinearLayout filterYn;

  @NonNull
  public final ImageView ivProFilter;

  @NonNull
  public final ImageView ivProFilterYn;

  @NonNull
  public final ImageView ivProSort;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the SmartRefreshLayout library class; bind's cast throws ClassCastException unless
   * the view with id refreshLayout is that class or a subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchBg;

  /**
   * Typed TextView here, while ActivityProductListSearchBinding types its search_edit view as
   * EditText; each binding's cast has to match the element in its own layout.
   */
  @NonNull
  public final TextView searchEdit;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView statusBarTitle;

  @NonNull
  public final TextView textBg1;

  @NonNull
  public final TextView textBg2;

  @NonNull
  public final TextView textBg3;

  @NonNull
  public final TextView tvProAddress;

  /**
   * Only stores references; every lookup and null check happens in bind before this runs.
   */
  private ActivityProductListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button buttonToKF, @NonNull RecyclerView categoryRecyclerview,
      @NonNull LinearLayout filter, @NonNull TextView filterTv, @NonNull TextView filterTvYn,
      @NonNull LinearLayout filterYn, @NonNull ImageView ivProFilter,
      @NonNull ImageView ivProFilterYn, @NonNull ImageView ivProSort,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout searchBg, @NonNull TextView searchEdit, @NonNull LinearLayout sort,
      @NonNull TextView sortTv, @NonNull TextView statusBarTitle, @NonNull TextView textBg1,
      @NonNull TextView textBg2, @NonNull TextView textBg3, @NonNull TextView tvProAddress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonToKF = buttonToKF;
    this.categoryRecyclerview = categoryRecyclerview;
    this.filter = filter;
    this.filterTv = filterTv;
    this.filterTvYn = filterTvYn;
    this.filterYn = filterYn;
    this.ivProFilter = ivProFilter;
    this.ivProFilterYn = ivProFilterYn;
    this.ivProSort = ivProSort;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchBg = searchBg;
    this.searchEdit = searchEdit;
    this.sort = sort;
    this.sortTv = sortTv;
    this.statusBarTitle = statusBarTitle;
    this.textBg1 = textBg1;
    this.textBg2 = textBg2;
    this.textBg3 = textBg3;
    this.tvProAddress = tvProAddress;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater builds no LayoutParams for the root from its XML
   * layout_ attributes, and the view comes back detached.
   */
  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent still supplies LayoutParams, and
    // attaching by hand below keeps root as the inflated layout; inflate with attachToRoot true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_product_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if the layout lacks a view the exception is thrown
    // while root is already inside parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all 21 ids, which are checked in the order
   * the fields are declared.
   */
  @NonNull
  public static ActivityProductListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so the return
    // inside is reached only when all lookups succeed. For example, if sort is absent, the lookups
    // up to search_edit pass and id is left as R.id.sort. The ids after it are never checked, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.app_bar;
      // findViewById searches rootView and its descendants; if a view is found but has another
      // type, the cast throws ClassCastException instead of the NullPointerException below.
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_toKF;
      Button buttonToKF = (Button) rootView.findViewById(id);
      if (buttonToKF == null) {
        break missingId;
      }

      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = (LinearLayout) rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      TextView filterTv = (TextView) rootView.findViewById(id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.filter_tv_yn;
      TextView filterTvYn = (TextView) rootView.findViewById(id);
      if (filterTvYn == null) {
        break missingId;
      }

      id = R.id.filter_yn;
      LinearLayout filterYn = (LinearLayout) rootView.findViewById(id);
      if (filterYn == null) {
        break missingId;
      }

      id = R.id.iv_pro_filter;
      ImageView ivProFilter = (ImageView) rootView.findViewById(id);
      if (ivProFilter == null) {
        break missingId;
      }

      id = R.id.iv_pro_filter_yn;
      ImageView ivProFilterYn = (ImageView) rootView.findViewById(id);
      if (ivProFilterYn == null) {
        break missingId;
      }

      id = R.id.iv_pro_sort;
      ImageView ivProSort = (ImageView) rootView.findViewById(id);
      if (ivProSort == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_bg;
      RelativeLayout searchBg = (RelativeLayout) rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      TextView searchEdit = (TextView) rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.sort;
      LinearLayout sort = (LinearLayout) rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = (TextView) rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      TextView statusBarTitle = (TextView) rootView.findViewById(id);
      if (statusBarTitle == null) {
        break missingId;
      }

      id = R.id.text_bg1;
      TextView textBg1 = (TextView) rootView.findViewById(id);
      if (textBg1 == null) {
        break missingId;
      }

      id = R.id.text_bg2;
      TextView textBg2 = (TextView) rootView.findViewById(id);
      if (textBg2 == null) {
        break missingId;
      }

      id = R.id.text_bg3;
      TextView textBg3 = (TextView) rootView.findViewById(id);
      if (textBg3 == null) {
        break missingId;
      }

      id = R.id.tv_pro_address;
      TextView tvProAddress = (TextView) rootView.findViewById(id);
      if (tvProAddress == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityProductListBinding((LinearLayout) rootView, appBar, buttonToKF,
          categoryRecyclerview, filter, filterTv, filterTvYn, filterYn, ivProFilter, ivProFilterYn,
          ivProSort, recyclerview, refreshLayout, searchBg, searchEdit, sort, sortTv, statusBarTitle,
          textBg1, textBg2, textBg3, tvProAddress);
    }
    // getResourceName turns the int id back into its package:type/entry form, for example one
    // ending in id/sort, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
