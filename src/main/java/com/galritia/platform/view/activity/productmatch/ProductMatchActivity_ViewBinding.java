/*
 * Binds the product-match screen's views to the activity's fields and routes clicks on its tabs
 * and buttons to the activity's onClick, using Butter Knife's runtime helpers. The two-argument
 * constructor finds every required view under a root view and stores it in the activity. For each
 * clickable view it also attaches a debounced listener and keeps the view in a private field.
 * unbind uses those private fields to detach the listeners and clears the activity's fields.
 * Construct on the UI thread, and call unbind at most once per instance.
 */
package com.galritia.platform.view.activity.productmatch;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galritia.platform.R;

/**
 * Holds the activity only between construction and unbind; the eight View fields exist only so
 * unbind can remove the listeners it set.
 */
public class ProductMatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null means the bindings are live; unbind sets it to null and uses that to refuse a second
   * call.
   */
  private ProductMatchActivity activity;

  /**
   * Kept even when the same view is also stored on the activity, because unbind clears the
   * activity's fields before it detaches listeners.
   */
  private View matchResultView;

  private View matchRefusedResultView;

  private View approvedView;

  private View conditionNotMatchView;

  private View statusBarLeftImageView;

  private View sortView;

  private View filterView;

  private View matchView;

  @UiThread
  public ProductMatchActivity_ViewBinding(ProductMatchActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads the field into a local first so the guard and the clearing below act on the same
    // reference after the field is nulled.
    ProductMatchActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the activity's fields drops its view references; any code using them after unbind
    // will see null.
    activity.mStatusBarTitle = null;
    activity.view_line = null;
    activity.mSearchEdit = null;
    activity.mCategoryReView = null;
    activity.mMatchResult = null;
    activity.mMatchRefusedresult = null;
    activity.mApproved = null;
    activity.mConditionNotMatch = null;
    activity.mRecyclerview = null;
    activity.mMatch = null;
    activity.iv_match = null;
    activity.radioGroup = null;
    activity.appBarLayout = null;
    activity.ivSort = null;
    activity.ivFilter = null;
    activity.mSort = null;
    activity.mFilter = null;

    // Detaching listeners stops a late click from calling onClick on an activity that has already
    // been unbound.
    matchResultView.setOnClickListener(null);
    matchResultView = null;
    matchRefusedResultView.setOnClickListener(null);
    matchRefusedResultView = null;
    approvedView.setOnClickListener(null);
    approvedView = null;
    conditionNotMatchView.setOnClickListener(null);
    conditionNotMatchView = null;
    statusBarLeftImageView.setOnClickListener(null);
    statusBarLeftImageView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    matchView.setOnClickListener(null);
    matchView = null;
  }

  @UiThread
  public ProductMatchActivity_ViewBinding(final ProductMatchActivity activity, View source) {
    this.activity = activity;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted text names the field in that error.
    activity.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    activity.view_line = Utils.findRequiredView(source, R.id.view_status_bar_line, "field 'view_line'");
    activity.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    activity.mCategoryReView = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'mCategoryReView'", RecyclerView.class);
    View view;
    // Each of the four radio buttons is both stored as a field and made clickable, so the view is
    // found once, then cast and reused for the listener.
    view = Utils.findRequiredView(source, R.id.match_result, "field 'mMatchResult' and method 'onClick'");
    activity.mMatchResult = Utils.castView(view, R.id.match_result, "field 'mMatchResult'", RadioButton.class);
    matchResultView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view is dropped until the main thread has re-enabled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_refusedresult, "field 'mMatchRefusedresult' and method 'onClick'");
    activity.mMatchRefusedresult = Utils.castView(view, R.id.match_refusedresult, "field 'mMatchRefusedresult'", RadioButton.class);
    matchRefusedResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approved, "field 'mApproved' and method 'onClick'");
    activity.mApproved = Utils.castView(view, R.id.approved, "field 'mApproved'", RadioButton.class);
    approvedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.condition_not_match, "field 'mConditionNotMatch' and method 'onClick'");
    activity.mConditionNotMatch = Utils.castView(view, R.id.condition_not_match, "field 'mConditionNotMatch'", RadioButton.class);
    conditionNotMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    activity.mMatch = Utils.findRequiredViewAsType(source, R.id.match_tv, "field 'mMatch'", TextView.class);
    activity.iv_match = Utils.findRequiredViewAsType(source, R.id.iv_match, "field 'iv_match'", ImageView.class);
    activity.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pipei_result, "field 'radioGroup'", RadioGroup.class);
    activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    activity.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_pro_sort, "field 'ivSort'", ImageView.class);
    activity.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_pro_filter, "field 'ivFilter'", ImageView.class);
    activity.mSort = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSort'", TextView.class);
    activity.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilter'", TextView.class);
    // These four views have no activity field and are bound only for clicks, so only the private
    // reference kept for unbind holds them.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    statusBarLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "method 'onClick'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match, "method 'onClick'");
    matchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }
}
