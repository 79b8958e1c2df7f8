/*
 * Binds a ProductListFragment's view fields to views in an inflated layout and sends clicks on six
 * views to the fragment's single onClick. The constructor looks up each required view by id, casts
 * it to the field's type and keeps its own reference to every clickable view. unbind later nulls
 * the fragment's fields and detaches those listeners. Binding must happen before unbind, and
 * unbind may run only once, because a second call finds no target and throws.
 */
package com.galritia.platform.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks the binding as
   * released.
   */
  private ProductListFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same view is also stored in the
   * fragment's tvAddress field.
   */
  private View viewTvProAddress;

  private View viewSort;

  private View viewFilter;

  private View viewSearchBg;

  private View viewFilterYn;

  private View viewButtonToKF;

  @UiThread
  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view found below.
    View view;
    // ButterKnife throws if the id is absent from source, and the quoted text names the field in
    // that error, so a layout missing any of these views fails at bind time rather than later.
    target.mCategoryReView = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'mCategoryReView'", RecyclerView.class);
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSort = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSort'", TextView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilter'", TextView.class);
    target.mFilterYn = Utils.findRequiredViewAsType(source, R.id.filter_tv_yn, "field 'mFilterYn'", TextView.class);
    target.text_bg1 = Utils.findRequiredViewAsType(source, R.id.text_bg1, "field 'text_bg1'", TextView.class);
    target.text_bg2 = Utils.findRequiredViewAsType(source, R.id.text_bg2, "field 'text_bg2'", TextView.class);
    target.text_bg3 = Utils.findRequiredViewAsType(source, R.id.text_bg3, "field 'text_bg3'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_pro_sort, "field 'ivSort'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_pro_filter, "field 'ivFilter'", ImageView.class);
    target.ivFilterYn = Utils.findRequiredViewAsType(source, R.id.iv_pro_filter_yn, "field 'ivFilterYn'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // tvAddress is both a field and a click target, so it is found untyped first, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_pro_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_pro_address, "field 'tvAddress'", TextView.class);
    viewTvProAddress = view;
    // Each of the six listeners forwards to the same onClick, which has to tell the views apart by
    // id; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This and the views after it are click targets only, with no fragment field, so this
    // binding's own field is the only place that keeps hold of them.
    view = Utils.findRequiredView(source, R.id.sort, "method 'onClick'");
    viewSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onClick'");
    viewSearchBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_yn, "method 'onClick'");
    viewFilterYn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    viewButtonToKF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    // A repeated unbind stops here instead of calling setOnClickListener on the already-nulled
    // view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so that this binding no longer refers to the fragment.
    this.target = null;

    target.mCategoryReView = null;
    target.mStatusBarTitle = null;
    target.mRecyclerview = null;
    target.mSort = null;
    target.mFilter = null;
    target.mFilterYn = null;
    target.text_bg1 = null;
    target.text_bg2 = null;
    target.text_bg3 = null;
    target.appBarLayout = null;
    target.ivSort = null;
    target.ivFilter = null;
    target.ivFilterYn = null;
    target.smartRefreshLayout = null;
    target.tvAddress = null;

    // Removing the listeners stops the anonymous listeners, which capture target, from keeping the
    // fragment reachable through the views.
    viewTvProAddress.setOnClickListener(null);
    viewTvProAddress = null;
    viewSort.setOnClickListener(null);
    viewSort = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewSearchBg.setOnClickListener(null);
    viewSearchBg = null;
    viewFilterYn.setOnClickListener(null);
    viewFilterYn = null;
    viewButtonToKF.setOnClickListener(null);
    viewButtonToKF = null;
  }
}
