/*
 * Connects YearChartActivity to its layout: the constructor looks up four required views for the
 * activity's fields and attaches click listeners on two views that forward to its onClick. unbind
 * reverses this once, nulling the fields and detaching the listeners.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class YearChartActivity_ViewBinding implements Unbinder {
  private YearChartActivity target;

  private View backImageView;

  private View dataLayView;

  @UiThread
  public YearChartActivity_ViewBinding(YearChartActivity target) {
    // With no view given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearChartActivity_ViewBinding(final YearChartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so layout and
    // fields must stay in step.
    target.mDataValue = Utils.findRequiredViewAsType(source, R.id.data_value, "field 'mDataValue'", TextView.class);
    target.mCoinValue = Utils.findRequiredViewAsType(source, R.id.coin_value, "field 'mCoinValue'", TextView.class);
    target.mCoinType = Utils.findRequiredViewAsType(source, R.id.coin_type, "field 'mCoinType'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    backImageView = view;
    // The debouncing listener ignores further clicks until the current one has been handled,
    // limiting double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_lay, "method 'onClick'");
    dataLayView = view;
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
    YearChartActivity target = this.target;
    // target doubles as a bound flag: a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataValue = null;
    target.mCoinValue = null;
    target.mCoinType = null;
    target.mListView = null;

    // Listeners are removed so the views stop referencing the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    dataLayView.setOnClickListener(null);
    dataLayView = null;
  }
}
