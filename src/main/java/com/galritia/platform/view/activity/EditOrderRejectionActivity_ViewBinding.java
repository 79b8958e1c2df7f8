/*
 * Connects EditOrderRejectionActivity's annotated fields to views found in a source view, and
 * routes clicks on the send button, the address text and the back image to its onClick. The
 * one-argument constructor uses the window's decor view as the source. Each lookup fails when the
 * view is missing or has the wrong type. Clicks go through DebouncingOnClickListener, and the
 * three clicked views are kept so unbind can detach their listeners. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class EditOrderRejectionActivity_ViewBinding implements Unbinder {
  private EditOrderRejectionActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View sendTaskView;

  private View backView;

  private View addressView;

  @UiThread
  public EditOrderRejectionActivity_ViewBinding(EditOrderRejectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditOrderRejectionActivity_ViewBinding(final EditOrderRejectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_edit_content, "field 'etContent'", EditText.class);
    // One lookup serves both the field and the click handler. The description string names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.btn_send_task, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.btn_send_task, "field 'button'", Button.class);
    sendTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_edit_sm, "field 'tvSm'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_order_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_edit_order_address, "field 'tvAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // The back image gets only a click handler and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    backView = view;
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
    EditOrderRejectionActivity target = this.target;
    // target is cleared below, so this check makes a repeated unbind fail instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarTitle = null;
    target.etContent = null;
    target.button = null;
    target.tvSm = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvReason = null;

    // Detaches the listeners so the views no longer hold the cleared target through their
    // anonymous listeners.
    sendTaskView.setOnClickListener(null);
    sendTaskView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
