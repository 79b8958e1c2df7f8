/*
 * Binds ActivateVipActivity's twelve view fields from a view tree and attaches debounced click
 * listeners that all call the activity's one onClick method. Six views are clickable: five are
 * also fields, while the VIP phone text is looked up only for its click. Each clickable view is
 * also kept here so unbind can detach its listener. unbind clears the fields and listeners and can
 * succeed only once.
 */
package com.galritia.platform.view.activity.me;

import android.view.View;
import android.widget.Button;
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

public class ActivateVipActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as released.
   */
  private ActivateVipActivity target;

  private View backImageView;

  private View llPrice1View;

  private View llPrice2View;

  private View llPrice3View;

  private View payVipView;

  /**
   * The phone text view has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View tvVipPhoneView;

  @UiThread
  public ActivateVipActivity_ViewBinding(ActivateVipActivity target) {
    // With no root given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateVipActivity_ViewBinding(final ActivateVipActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then used both for the mBackImage field and for its click listener.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'mBackImage' and method 'onClick'");
    target.mBackImage = Utils.castView(view, R.id.back_image, "field 'mBackImage'", ImageView.class);
    backImageView = view;
    // Debounced, so quick repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhone'", TextView.class);
    target.mVipEndTime = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'mVipEndTime'", TextView.class);
    // The three tier titles are filled from entries 0 to 2 of the price config when data loads.
    target.text_price1 = Utils.findRequiredViewAsType(source, R.id.text_price1, "field 'text_price1'", TextView.class);
    target.text_price2 = Utils.findRequiredViewAsType(source, R.id.text_price2, "field 'text_price2'", TextView.class);
    target.text_price3 = Utils.findRequiredViewAsType(source, R.id.text_price3, "field 'text_price3'", TextView.class);
    // Each price row is both a field, whose background changes, and a click source that sets the
    // selected tier.
    view = Utils.findRequiredView(source, R.id.ll_price1, "field 'll_price1' and method 'onClick'");
    target.ll_price1 = Utils.castView(view, R.id.ll_price1, "field 'll_price1'", LinearLayout.class);
    llPrice1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price2, "field 'll_price2' and method 'onClick'");
    target.ll_price2 = Utils.castView(view, R.id.ll_price2, "field 'll_price2'", LinearLayout.class);
    llPrice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price3, "field 'll_price3' and method 'onClick'");
    target.ll_price3 = Utils.castView(view, R.id.ll_price3, "field 'll_price3'", LinearLayout.class);
    llPrice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImagVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'mImagVip'", ImageView.class);
    // The pay button is both a field, whose text shows the tier, and a click source.
    view = Utils.findRequiredView(source, R.id.pay_vip, "field 'mPayVip' and method 'onClick'");
    target.mPayVip = Utils.castView(view, R.id.pay_vip, "field 'mPayVip'", Button.class);
    payVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_mine, "field 'recyclerView'", RecyclerView.class);
    // Looked up only for its click, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.tv_vip_phone, "method 'onClick'");
    tvVipPhoneView = view;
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
    ActivateVipActivity target = this.target;
    // A second unbind call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here; the views themselves are left as they are.
    target.mBackImage = null;
    target.mUserPhone = null;
    target.mVipEndTime = null;
    target.text_price1 = null;
    target.text_price2 = null;
    target.text_price3 = null;
    target.ll_price1 = null;
    target.ll_price2 = null;
    target.ll_price3 = null;
    target.mImagVip = null;
    target.mPayVip = null;
    target.recyclerView = null;

    // Every listener attached in the constructor is removed, so the views no longer call back into
    // the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    llPrice1View.setOnClickListener(null);
    llPrice1View = null;
    llPrice2View.setOnClickListener(null);
    llPrice2View = null;
    llPrice3View.setOnClickListener(null);
    llPrice3View = null;
    payVipView.setOnClickListener(null);
    payVipView = null;
    tvVipPhoneView.setOnClickListener(null);
    tvVipPhoneView = null;
  }
}
