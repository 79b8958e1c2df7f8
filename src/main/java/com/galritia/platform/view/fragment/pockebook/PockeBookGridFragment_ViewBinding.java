/*
 * Binds the month fragment's list, year, month and total views and sends clicks on the date area
 * and the add control to its onClick. unbind clears the fields and detaches both listeners, and it
 * throws if called again after that.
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

public class PockeBookGridFragment_ViewBinding implements Unbinder {
  private PockeBookGridFragment target;

  private View viewDataLay;

  private View viewAddPoake;

  @UiThread
  public PockeBookGridFragment_ViewBinding(final PockeBookGridFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws at bind time if any of these ids is missing from the layout; the quoted
    // text names the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDataVYear = Utils.findRequiredViewAsType(source, R.id.data_year, "field 'mDataVYear'", TextView.class);
    target.mDataVMonth = Utils.findRequiredViewAsType(source, R.id.data_month, "field 'mDataVMonth'", TextView.class);
    target.mCoinValue = Utils.findRequiredViewAsType(source, R.id.coin_value, "field 'mCoinValue'", TextView.class);
    // The two click views have no fragment field, so these references exist only so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.data_lay, "method 'onClick'");
    viewDataLay = view;
    // Both listeners forward to the same onClick, which dispatches on the view's id.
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
    PockeBookGridFragment target = this.target;
    // A repeated unbind stops here rather than dereferencing the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mDataVYear = null;
    target.mDataVMonth = null;
    target.mCoinValue = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewDataLay.setOnClickListener(null);
    viewDataLay = null;
    viewAddPoake.setOnClickListener(null);
    viewAddPoake = null;
  }
}
