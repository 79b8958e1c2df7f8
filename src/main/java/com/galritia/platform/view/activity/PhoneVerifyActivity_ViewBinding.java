/*
 * Connects PhoneVerifyActivity's annotated fields and click handler to its layout, and later
 * undoes that. The constructor looks up each view by id and assigns the six view fields. It also
 * gives four clickable views a debouncing listener that forwards to target.onClick, and keeps
 * those four views so unbind can detach their listeners. unbind clears every field the constructor
 * set, and it may run only once.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  private PhoneVerifyActivity target;

  private View viewVerifyPhone;

  private View viewGeneralUse;

  private View viewVipPrice;

  private View viewBack;

  @UiThread
  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
    // With no root given, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type, so the layout and the fields must match.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'tvCenter'", TextView.class);
    target.tvGeneralPrice = Utils.findRequiredViewAsType(source, R.id.tv_general_price, "field 'tvGeneralPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_verify_phone, "method 'onClick'");
    viewVerifyPhone = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_use, "method 'onClick'");
    viewGeneralUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_price, "method 'onClick'");
    viewVipPrice = view;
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
    PhoneVerifyActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvGeneralPrice = null;
    target.tvVipPrice = null;
    target.tvCount = null;
    target.etName = null;
    target.etPhone = null;

    // Removing the listeners drops the views' references to the activity held through these
    // anonymous classes.
    viewVerifyPhone.setOnClickListener(null);
    viewVerifyPhone = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGeneralUse.setOnClickListener(null);
    viewGeneralUse = null;
    viewVipPrice.setOnClickListener(null);
    viewVipPrice = null;
  }
}
