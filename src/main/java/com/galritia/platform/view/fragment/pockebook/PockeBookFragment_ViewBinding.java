/*
 * Binds the year fragment's list, year and total views and sends clicks on the date area and the
 * add control to its onClick. unbind undoes both and throws if it is called a second time.
 */
package com.galritia.platform.view.fragment.pockebook;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PockeBookFragment_ViewBinding implements Unbinder {
  private PockeBookFragment target;

  private View viewDataLay;

  private View viewAddPoake;

  @UiThread
  public PockeBookFragment_ViewBinding(final PockeBookFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDataValue = Utils.findRequiredViewAsType(source, R.id.data_value, "field 'mDataValue'", TextView.class);
    target.mCoinValue = Utils.findRequiredViewAsType(source, R.id.coin_value, "field 'mCoinValue'", TextView.class);
    // These two views have no fragment field; they are kept here only so that unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.data_lay, "method 'onClick'");
    viewDataLay = view;
    // Both listeners call the same onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_poake, "method 'onClick'");
    viewAddPoake = view;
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
    PockeBookFragment target = this.target;
    // A second unbind fails here before touching the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataValue = null;
    target.mCoinValue = null;

    // Detaching the listeners drops their captured reference to the fragment.
    viewDataLay.setOnClickListener(null);
    viewDataLay = null;
    viewAddPoake.setOnClickListener(null);
    viewAddPoake = null;
  }
}
