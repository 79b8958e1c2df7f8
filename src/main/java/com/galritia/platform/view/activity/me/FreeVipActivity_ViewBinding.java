/*
 * Binds FreeVipActivity's title, background image and claim button, and sends clicks on the claim
 * button and the back icon to the activity's onClick. The two clickable views are kept so unbind
 * can clear their listeners. The lookups throw if the layout lacks any of these ids.
 */
package com.galritia.platform.view.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class FreeVipActivity_ViewBinding implements Unbinder {
  private FreeVipActivity activity;

  private View buttonView;
  private View leftBackView;

  @UiThread
  public FreeVipActivity_ViewBinding(FreeVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeVipActivity_ViewBinding(final FreeVipActivity activity, View source) {
    this.activity = activity;

    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    activity.imageView = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageView'", ImageView.class);
    View view;
    // One lookup feeds both the button field and its click listener, so the view is stored before
    // it is cast.
    view = Utils.findRequiredView(source, R.id.button_get, "field 'button' and method 'onClick'");
    activity.button = Utils.castView(view, R.id.button_get, "field 'button'", Button.class);
    buttonView = view;
    // DebouncingOnClickListener filters out repeat taps that arrive before the first one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeVipActivity target = activity;
    // A second unbind throws here, since the first one already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTitle = null;
    target.imageView = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
