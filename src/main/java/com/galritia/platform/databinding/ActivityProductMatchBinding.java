/*
 * Gives typed, non-null access to 19 views of the activity_product_match layout and to its
 * LinearLayout root. These include four RadioButtons and a RadioGroup alongside list, text, image
 * and layout views. Either inflate overload builds the tree and passes its root to bind. bind
 * finds each view by id in declaration order and throws naming the first one absent; otherwise the
 * private constructor stores them all and the instance never changes.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galritia.platform.R;

/**
 * Final with only a private constructor, so bind is the sole source of instances and every public
 * field has passed its null check.
 */
public final class ActivityProductMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each RadioButton is its own field found by its own id, so callers can reach a button directly
   * instead of through rgPipeiResult.
   */
  @NonNull
  public final RadioButton approved;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final RadioButton conditionNotMatch;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final TextView filterTv;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivProFilter;

  @NonNull
  public final ImageView ivProSort;

  @NonNull
  public final LinearLayout match;

  @NonNull
  public final RadioButton matchRefusedresult;

  @NonNull
  public final RadioButton matchResult;

  @NonNull
  public final TextView matchTv;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind finds this group by its own id, separately from the four RadioButton fields; the code
   * does not check which buttons sit inside it.
   */
  @NonNull
  public final RadioGroup rgPipeiResult;

  @NonNull
  public final RelativeLayout searchBg;

  /**
   * Typed EditText here, unlike the TextView that ActivityProductListBinding uses for its
   * search_edit, so the cast in bind must match this layout's element.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView sortTv;

  /**
   * Stores the references as given; nulls are already ruled out by bind.
   */
  private ActivityProductMatchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RadioButton approved, @NonNull RecyclerView categoryRecyclerview,
      @NonNull RadioButton conditionNotMatch, @NonNull LinearLayout filter,
      @NonNull TextView filterTv, @NonNull ImageView ivMatch, @NonNull ImageView ivProFilter,
      @NonNull ImageView ivProSort, @NonNull LinearLayout match,
      @NonNull RadioButton matchRefusedresult, @NonNull RadioButton matchResult,
      @NonNull TextView matchTv, @NonNull RecyclerView recyclerview,
      @NonNull RadioGroup rgPipeiResult, @NonNull RelativeLayout searchBg,
      @NonNull EditText searchEdit, @NonNull LinearLayout sort, @NonNull TextView sortTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.approved = approved;
    this.categoryRecyclerview = categoryRecyclerview;
    this.conditionNotMatch = conditionNotMatch;
    this.filter = filter;
    this.filterTv = filterTv;
    this.ivMatch = ivMatch;
    this.ivProFilter = ivProFilter;
    this.ivProSort = ivProSort;
    this.match = match;
    this.matchRefusedresult = matchRefusedresult;
    this.matchResult = matchResult;
    this.matchTv = matchTv;
    this.recyclerview = recyclerview;
    this.rgPipeiResult = rgPipeiResult;
    this.searchBg = searchBg;
    this.searchEdit = searchEdit;
    this.sort = sort;
    this.sortTv = sortTv;
  }

  /**
   * Returns the root as LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached and gets no LayoutParams from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only supplies LayoutParams, and the inflated
    // layout, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_product_match, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout and it has the 19
   * ids with matching view types.
   */
  @NonNull
  public static ActivityProductMatchBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Every null breaks out of this labelled block with id still holding the failed lookup. For
    // example, if match_result is absent, the eleven lookups before it pass and the message names
    // match_result. match_tv and the ids after it are never examined.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.approved;
      // A view found under this id but of another type makes the cast throw ClassCastException,
      // not the NullPointerException below.
      RadioButton approved = (RadioButton) rootView.findViewById(id);
      if (approved == null) {
        break missingId;
      }

      id = R.id.category_recyclerview;
      RecyclerView categoryRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (categoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.condition_not_match;
      RadioButton conditionNotMatch = (RadioButton) rootView.findViewById(id);
      if (conditionNotMatch == null) {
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

      id = R.id.iv_match;
      ImageView ivMatch = (ImageView) rootView.findViewById(id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.iv_pro_filter;
      ImageView ivProFilter = (ImageView) rootView.findViewById(id);
      if (ivProFilter == null) {
        break missingId;
      }

      id = R.id.iv_pro_sort;
      ImageView ivProSort = (ImageView) rootView.findViewById(id);
      if (ivProSort == null) {
        break missingId;
      }

      id = R.id.match;
      LinearLayout match = (LinearLayout) rootView.findViewById(id);
      if (match == null) {
        break missingId;
      }

      id = R.id.match_refusedresult;
      RadioButton matchRefusedresult = (RadioButton) rootView.findViewById(id);
      if (matchRefusedresult == null) {
        break missingId;
      }

      id = R.id.match_result;
      RadioButton matchResult = (RadioButton) rootView.findViewById(id);
      if (matchResult == null) {
        break missingId;
      }

      id = R.id.match_tv;
      TextView matchTv = (TextView) rootView.findViewById(id);
      if (matchTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rg_pipei_result;
      RadioGroup rgPipeiResult = (RadioGroup) rootView.findViewById(id);
      if (rgPipeiResult == null) {
        break missingId;
      }

      id = R.id.search_bg;
      RelativeLayout searchBg = (RelativeLayout) rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = (EditText) rootView.findViewById(id);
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

      // The root cast runs last, after all children are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityProductMatchBinding((LinearLayout) rootView, appBar, approved,
          categoryRecyclerview, conditionNotMatch, filter, filterTv, ivMatch, ivProFilter, ivProSort,
          match, matchRefusedresult, matchResult, matchTv, recyclerview, rgPipeiResult, searchBg,
          searchEdit, sort, sortTv);
    }
    // Maps the failed int id to its package:type/entry resource name so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
