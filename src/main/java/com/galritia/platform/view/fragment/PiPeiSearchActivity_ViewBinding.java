/*
 * Binds PiPeiSearchActivity's view fields and click handlers by looking up each view by id in a
 * root view, and undoes the binding in unbind. Both click targets route to onViewClicked through
 * debouncing listeners. The clicked views are kept so that unbind can detach their listeners.
 */
package com.galritia.platform.view.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class PiPeiSearchActivity_ViewBinding implements Unbinder {
  private PiPeiSearchActivity target;

  private View viewBack;

  private View viewCancel;

  @UiThread
  public PiPeiSearchActivity_ViewBinding(PiPeiSearchActivity target) {
    // With no root given, the activity window's decor view is searched, so binding has to run
    // after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiPeiSearchActivity_ViewBinding(final PiPeiSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted description names the field or method in the error
    // raised when the id is not found.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_pipei_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_search, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srfresh_search, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_pipei_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pipei_cancel, "method 'onViewClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PiPeiSearchActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
