/*
 * Binds the activity's view fields to views found by id under a root view, and routes clicks on
 * the back image to the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each view and keeps the activity and
 * the clickable view so that unbind can release them. unbind nulls every bound field and removes
 * the click listener, and calling it a second time throws.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

/**
 * 用户匹配页面activity的viewBinding类
 */
public class ProductMatchUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect that bindings were already cleared.
   */
  private ProductMatchUserActivity activity;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View leftImageView;

  @UiThread
  public ProductMatchUserActivity_ViewBinding(ProductMatchUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductMatchUserActivity_ViewBinding(final ProductMatchUserActivity activity, View source) {
    this.activity = activity;

    // These required lookups throw if an id is missing or the view has the wrong type, and the
    // quoted field name appears in the error.
    activity.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    activity.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    activity.mProductYx = Utils.findRequiredViewAsType(source, R.id.tv_info_yx, "field 'mProductYx'", TextView.class);
    activity.mProductEd = Utils.findRequiredViewAsType(source, R.id.tv_info_ed, "field 'mProductEd'", TextView.class);
    activity.mProductFk = Utils.findRequiredViewAsType(source, R.id.tv_info_fk, "field 'mProductFk'", TextView.class);
    activity.mProductQx = Utils.findRequiredViewAsType(source, R.id.tv_info_qx, "field 'mProductQx'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_match, "field 'recyclerView'", RecyclerView.class);
    activity.retitle = Utils.findRequiredView(source, R.id.title, "field 'retitle'");
    activity.viewLine = Utils.findRequiredView(source, R.id.view_status_bar_line, "field 'viewLine'");
    activity.iv_comment_image = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'iv_comment_image'", ImageView.class);
    activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srfresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    leftImageView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps do not
    // trigger repeated back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMatchUserActivity target = activity;
    // A second unbind fails here because the activity reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mStatusBarTitle = null;
    target.mProductName = null;
    target.mProductYx = null;
    target.mProductEd = null;
    target.mProductFk = null;
    target.mProductQx = null;
    target.recyclerView = null;
    target.retitle = null;
    target.viewLine = null;
    target.iv_comment_image = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    leftImageView.setOnClickListener(null);
    leftImageView = null;
  }
}
