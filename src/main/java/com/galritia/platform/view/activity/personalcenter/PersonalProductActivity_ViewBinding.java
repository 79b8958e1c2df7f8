/*
 * Binds PersonalProductActivity's list, title and refresh layout and the plain views ll and text,
 * and attaches click handlers to the back and contact buttons. unbind reverses all of this. The
 * one-argument constructor looks views up in the window's decor view, and the two-argument one
 * looks them up in a given root. Each lookup is required, so a layout missing any of these ids
 * fails during binding rather than later.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class PersonalProductActivity_ViewBinding implements Unbinder {
  private PersonalProductActivity target;

  private View viewBack;

  /**
   * Kept, like viewBack, only so unbind can detach its listener.
   */
  private View viewContactKf;

  @UiThread
  public PersonalProductActivity_ViewBinding(PersonalProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalProductActivity_ViewBinding(final PersonalProductActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srfresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // ll and text are bound as plain View because the activity only toggles their visibility.
    target.ll = Utils.findRequiredView(source, R.id.ll, "field 'll'");
    target.text = Utils.findRequiredView(source, R.id.text, "field 'text'");
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both buttons share target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    viewContactKf = view;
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
    PersonalProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of running on cleared fields.
    this.target = null;

    target.mRecyclerView = null;
    target.mTitle = null;
    target.mSmartRefreshLayout = null;
    target.ll = null;
    target.text = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // activity through the anonymous listeners that capture target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewContactKf.setOnClickListener(null);
    viewContactKf = null;
  }
}
