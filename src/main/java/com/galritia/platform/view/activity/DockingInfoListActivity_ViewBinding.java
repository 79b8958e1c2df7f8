/*
 * Connects the thirteen view fields of DockingInfoListActivity and its onClick handler to layout
 * views, and reverses that in unbind. The constructor resolves each field by id with a type check.
 * It keeps the status_bar_left_image and button_toKF views so that their debounced click
 * listeners, which forward to target.onClick, can be removed later.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class DockingInfoListActivity_ViewBinding implements Unbinder {
  private DockingInfoListActivity target;

  private View viewStatusBarLeftImage;

  private View viewButtonToKf;

  @UiThread
  public DockingInfoListActivity_ViewBinding(DockingInfoListActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DockingInfoListActivity_ViewBinding(final DockingInfoListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or is of another view type, naming
    // the field in the message, so a layout lacking any of these ids fails the whole bind.
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductYx = Utils.findRequiredViewAsType(source, R.id.tv_info_yx, "field 'mProductYx'", TextView.class);
    target.mProductEd = Utils.findRequiredViewAsType(source, R.id.tv_info_ed, "field 'mProductEd'", TextView.class);
    target.mProductFk = Utils.findRequiredViewAsType(source, R.id.tv_info_fk, "field 'mProductFk'", TextView.class);
    // tvFangK is bound to tv_pro_info_fengk and tvFengK to tv_pro_info_fk, so any change to either
    // id must keep this pairing.
    target.tvFangK = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_fengk, "field 'tvFangK'", TextView.class);
    target.tvFengK = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_fk, "field 'tvFengK'", TextView.class);
    target.mProductQx = Utils.findRequiredViewAsType(source, R.id.tv_info_qx, "field 'mProductQx'", TextView.class);
    target.tv_pro_info_wy = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_wy, "field 'tv_pro_info_wy'", TextView.class);
    target.mDockingRV = Utils.findRequiredViewAsType(source, R.id.recyclerview_dock, "field 'mDockingRV'", RecyclerView.class);
    target.iv_comment_image = Utils.findRequiredViewAsType(source, R.id.iv_comment_image, "field 'iv_comment_image'", ImageView.class);
    target.ll_fk = Utils.findRequiredViewAsType(source, R.id.ll_fk, "field 'll_fk'", LinearLayout.class);
    target.text_ffk = Utils.findRequiredViewAsType(source, R.id.text_ffk, "field 'text_ffk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewStatusBarLeftImage = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    viewButtonToKf = view;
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
    DockingInfoListActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws NullPointerException, so
    // callbacks that arrive late must not touch them.
    target.mStatusBarTitle = null
;
    target.mProductName = null
;
    target.mProductYx = null
;
    target.mProductEd = null
;
    target.mProductFk = null
;
    target.tvFangK = null
;
    target.tvFengK = null
;
    target.mProductQx = null
;
    target.tv_pro_info_wy = null
;
    target.mDockingRV = null
;
    target.iv_comment_image = null
;
    target.ll_fk = null
;
    target.text_ffk = null
;

    // Removing the listeners releases the anonymous classes that hold target.
    viewStatusBarLeftImage.setOnClickListener(null);
    viewStatusBarLeftImage = null;
    viewButtonToKf.setOnClickListener(null);
    viewButtonToKf = null;
  }
}
