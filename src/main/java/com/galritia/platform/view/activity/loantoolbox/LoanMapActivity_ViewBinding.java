/*
 * Connects LoanMapActivity's annotated fields to their views by id and routes clicks on the call
 * view, the navigation icon and the back image to onViewClicked, in the pattern of ButterKnife
 * bindings. The constructor fills the fields and sets the listeners, and unbind reverses both;
 * unbind can run only once.
 */
package com.galritia.platform.view.activity.loantoolbox;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galritia.platform.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class LoanMapActivity_ViewBinding implements Unbinder {
  private LoanMapActivity target;

  private View poiCallView;

  private View poiNaviIconView;

  private View statusBarLeftImageView;

  @UiThread
  public LoanMapActivity_ViewBinding(LoanMapActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanMapActivity_ViewBinding(final LoanMapActivity target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has a different type, and the quoted
    // field name goes into the message.
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mTextFoot = Utils.findRequiredViewAsType(source, R.id.text_foot, "field 'mTextFoot'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mKeyWordName = Utils.findRequiredViewAsType(source, R.id.key_word_name, "field 'mKeyWordName'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    poiCallView = Utils.findRequiredView(source, R.id.poi_call, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the next frame,
    // so one tap reaches onViewClicked once.
    poiCallView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    poiNaviIconView = Utils.findRequiredView(source, R.id.poi_navi_icon, "method 'onViewClicked'");
    poiNaviIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    statusBarLeftImageView = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onViewClicked'");
    statusBarLeftImageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanMapActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarTitle = null;
    target.mMapView = null;
    target.mScrollLayout = null;
    target.mTextFoot = null;
    target.mRelativeLayout = null;
    target.mKeyWordName = null;
    target.mAddressTv = null;
    target.mRecyclerview = null;

    // Listeners are removed so the views no longer reach the activity through their click
    // callbacks.
    poiCallView.setOnClickListener(null);
    poiCallView = null;
    poiNaviIconView.setOnClickListener(null);
    poiNaviIconView = null;
    statusBarLeftImageView.setOnClickListener(null);
    statusBarLeftImageView = null;
  }
}
