/*
 * Connects MonthChartActivity's annotated display views and its onClick handler to views in the
 * layout. The constructor finds and casts each required view into the activity's fields. It also
 * attaches debouncing listeners to the back image and the date area, which forward to
 * target.onClick. unbind nulls the activity fields, detaches both listeners and throws if it is
 * called a second time.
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

public class MonthChartActivity_ViewBinding implements Unbinder {
  private MonthChartActivity target;

  private View viewBackImage;

  private View viewDataLay;

  @UiThread
  public MonthChartActivity_ViewBinding(MonthChartActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthChartActivity_ViewBinding(final MonthChartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing from activity_month_chart, naming the
    // field in the message.
    target.mDataVYear = Utils.findRequiredViewAsType(source, R.id.data_year, "field 'mDataVYear'", TextView.class);
    target.mDataVMonth = Utils.findRequiredViewAsType(source, R.id.data_month, "field 'mDataVMonth'", TextView.class);
    target.mCoinValue = Utils.findRequiredViewAsType(source, R.id.coin_value, "field 'mCoinValue'", TextView.class);
    target.mCoinType = Utils.findRequiredViewAsType(source, R.id.coin_type, "field 'mCoinType'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    viewBackImage = view;
    // The tap is forwarded to onClick, which goes back for back_image and opens the date picker
    // for data_lay.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_lay, "method 'onClick'");
    viewDataLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulling target first makes a repeated call fail the check. The two stored views let the
   * listeners be removed once the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    MonthChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataVYear = null;
    target.mDataVMonth = null;
    target.mCoinValue = null;
    target.mCoinType = null;
    target.mListView = null;

    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewDataLay.setOnClickListener(null);
    viewDataLay = null;
  }
}
