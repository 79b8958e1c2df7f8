/*
 * Assigns MainActivity's five pager and tab fields from views looked up by id in a source view.
 * When only the activity is given, the source is the window's decor view. Each lookup fails if the
 * view is missing or has the wrong type. unbind nulls these fields and the target; calling it a
 * second time throws IllegalStateException.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The type passed here must match the view's class in the layout, or the lookup fails at bind
    // time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabs_rg, "field 'mTabRadioGroup'", RadioGroup.class);
    target.mHomeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'mHomeTab'", RadioButton.class);
    target.mPiPeiTab = Utils.findRequiredViewAsType(source, R.id.pipei_tab, "field 'mPiPeiTab'", RadioButton.class);
    target.mMyTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'mMyTab'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled right after this check, which is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field, so the activity must not touch them after unbind.
    target.mViewPager = null;
    target.mTabRadioGroup = null;
    target.mHomeTab = null;
    target.mPiPeiTab = null;
    target.mMyTab = null;
  }
}
