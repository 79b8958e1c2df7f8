/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes clicks on
 * the add icon and the search background to onViewClicked. The constructor runs once per inflated
 * view, as onCreateView triggers through ButterKnife.bind, and must finish before any field is
 * used. unbind clears the fields and detaches both click listeners, and a second unbind throws.
 */
package com.galritia.platform.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

/**
 * Holds the target and the two clickable views, so unbind can detach their listeners later.
 */
public class PiPeiFragment_ViewBinding implements Unbinder {
  private PiPeiFragment target;

  private View viewStatusBarRightImage;

  private View viewSearchBg;

  @UiThread
  public PiPeiFragment_ViewBinding(final PiPeiFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the layout lacks that id, so a missing
    // view shows up at bind time instead of as a later null field.
    target.mStatusBarLeftTV = Utils.findRequiredViewAsType(source, R.id.status_bar_left_tv, "field 'mStatusBarLeftTV'", TextView.class);
    // The add icon is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.status_bar_right_image, "field 'mStatusBarRightImg' and method 'onViewClicked'");
    target.mStatusBarRightImg = Utils.castView(view, R.id.status_bar_right_image, "field 'mStatusBarRightImg'", ImageView.class);
    viewStatusBarRightImage = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has finished
    // posting, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStatusBarLeftImg = Utils.findRequiredViewAsType(source, R.id.status_bar_left_image, "field 'mStatusBarLeftImg'", ImageView.class);
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_status_bar_line, "field 'viewLine'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srfresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_pipei, "field 'radioGroup'", RadioGroup.class);
    target.rbCz = Utils.findRequiredViewAsType(source, R.id.rb_pipei_cz, "field 'rbCz'", RadioButton.class);
    target.rbZd = Utils.findRequiredViewAsType(source, R.id.rb_pipei_zd, "field 'rbZd'", RadioButton.class);
    target.rbYb = Utils.findRequiredViewAsType(source, R.id.rb_pipei_yb, "field 'rbYb'", RadioButton.class);
    target.rbMx = Utils.findRequiredViewAsType(source, R.id.rb_pipei_mx, "field 'rbMx'", RadioButton.class);
    // search_bg has no field; the view is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.search_bg, "method 'onViewClicked'");
    viewSearchBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PiPeiFragment target = this.target;
    // Clearing target before anything else makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarLeftTV = null;
    target.mStatusBarRightImg = null;
    target.mStatusBarLeftImg = null;
    target.mStatusBarTitle = null;
    target.viewLine = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.radioGroup = null;
    target.rbCz = null;
    target.rbZd = null;
    target.rbYb = null;
    target.rbMx = null;

    // Removing the listeners drops the views' reference to the fragment held by the click
    // handlers.
    viewStatusBarRightImage.setOnClickListener(null);
    viewStatusBarRightImage = null;
    viewSearchBg.setOnClickListener(null);
    viewSearchBg = null;
  }
}
