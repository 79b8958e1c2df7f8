/*
 * Binds LoanToolBoxActivity's title text, search field, list and refresh layout from a view tree,
 * and sends clicks on the list and the left status-bar image to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses all of it: it
 * clears the activity's fields, removes both click listeners, and can succeed only once.
 */
package com.galritia.platform.view.activity.loantoolbox;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class LoanToolBoxActivity_ViewBinding implements Unbinder {
  private LoanToolBoxActivity target;

  /**
   * Kept so unbind can detach the click listener from the list view.
   */
  private View recyclerviewView;

  /**
   * The left status-bar image has no field on the activity, so this reference is the only way
   * unbind can reach it.
   */
  private View statusBarLeftImageView;

  @UiThread
  public LoanToolBoxActivity_ViewBinding(LoanToolBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanToolBoxActivity_ViewBinding(final LoanToolBoxActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // The list view is both a field and a click source, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview' and method 'onClick'");
    target.mRecyclerview = Utils.castView(view, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    recyclerviewView = view;
    // Debounced listener, so rapid repeated taps do not all reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Looked up only for its click, so no cast or field assignment follows.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    statusBarLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanToolBoxActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so that any repeat call reaches the check above.
    this.target = null;

    target.mStatusBarTitle = null;
    target.mSearchEdit = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;

    recyclerviewView.setOnClickListener(null);
    recyclerviewView = null;
    statusBarLeftImageView.setOnClickListener(null);
    statusBarLeftImageView = null;
  }
}
