/*
 * Connects NonLendingBusinessActivity to its views: it looks up three view fields and three
 * clickable views inside a source view and routes their clicks to target.onClick. unbind undoes
 * this once, setting the activity's fields and the views' listeners back to null.
 */
package com.galritia.platform.view.activity.nonlendbusiness;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class NonLendingBusinessActivity_ViewBinding implements Unbinder {
  private NonLendingBusinessActivity target;

  private View leftImageView;

  private View titleBarView;

  private View searchView;

  @UiThread
  public NonLendingBusinessActivity_ViewBinding(NonLendingBusinessActivity target) {
    // With no source given, lookups run over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonLendingBusinessActivity_ViewBinding(final NonLendingBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type, so a layout change shows up at bind time.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    target.mCategoryReView = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'mCategoryReView'", RecyclerView.class);
    // The view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    leftImageView = view;
    // The debouncing listener drops further clicks until its re-enable, posted to the main thread,
    // has run, so a quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlebar, "method 'onClick'");
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onClick'");
    searchView = view;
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
    NonLendingBusinessActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mTitle = null;
    target.mCategoryReView = null;

    leftImageView.setOnClickListener(null);
    leftImageView = null;
    titleBarView.setOnClickListener(null);
    titleBarView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
