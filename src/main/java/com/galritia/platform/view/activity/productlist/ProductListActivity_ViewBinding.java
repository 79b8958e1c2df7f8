/*
 * Connects ProductListActivity's fields and click handler to its layout. The constructor looks up
 * each required view, assigns it to the activity's public field, and routes clicks from six views
 * to onClick through debouncing listeners. unbind reverses this by clearing those fields and
 * listeners, and may run only once per binding.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.EditText;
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

public class ProductListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Its null value marks the binding as already cleared.
   */
  private ProductListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View statusBarLeftImageView;

  private View sortView;

  private View filterView;

  private View searchBgView;

  private View filterYnView;

  private View buttonToKfView;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mCategoryReView = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'mCategoryReView'", RecyclerView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mSort = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSort'", TextView.class);
    target.mFilter = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilter'", TextView.class);
    target.mFilterYn = Utils.findRequiredViewAsType(source, R.id.filter_tv_yn, "field 'mFilterYn'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_pro_sort, "field 'ivSort'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_pro_filter, "field 'ivFilter'", ImageView.class);
    target.ivFilterYn = Utils.findRequiredViewAsType(source, R.id.iv_pro_filter_yn, "field 'ivFilterYn'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // View lookups for the click handlers use findRequiredView, because only the View type is
    // needed to set a listener.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    statusBarLeftImageView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after a previous one, so quick
    // repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sort, "method 'onClick'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter, "method 'onClick'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onClick'");
    searchBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_yn, "method 'onClick'");
    filterYnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    buttonToKfView = view;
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
    ProductListActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to its views after teardown.
    target.mStatusBarTitle = null;
    target.mSearchEdit = null;
    target.mCategoryReView = null;
    target.mRecyclerview = null;
    target.mSort = null;
    target.mFilter = null;
    target.mFilterYn = null;
    target.appBarLayout = null;
    target.ivSort = null;
    target.ivFilter = null;
    target.ivFilterYn = null;
    target.smartRefreshLayout = null;

    // Removing each listener drops the views' references to the anonymous listeners, which point
    // back at the activity.
    statusBarLeftImageView.setOnClickListener(null);
    statusBarLeftImageView = null;
    sortView.setOnClickListener(null);
    sortView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    searchBgView.setOnClickListener(null);
    searchBgView = null;
    filterYnView.setOnClickListener(null);
    filterYnView = null;
    buttonToKfView.setOnClickListener(null);
    buttonToKfView = null;
  }
}
