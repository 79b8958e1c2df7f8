/*
 * Binds PiPeiRuleActivity's title and recycler view and sends taps on the back icon to its
 * onClick. The back icon is the only view with a listener, so it is the one view kept for unbind
 * to detach.
 */
package com.galritia.platform.view.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PiPeiRuleActivity_ViewBinding implements Unbinder {
  private PiPeiRuleActivity activity;

  private View backView;

  @UiThread
  public PiPeiRuleActivity_ViewBinding(PiPeiRuleActivity target) {
    // Binds against the decor view, so the content view must be set first or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiPeiRuleActivity_ViewBinding(final PiPeiRuleActivity activity, View source) {
    this.activity = activity;

    activity.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    backView = view;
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
    PiPeiRuleActivity target = activity;
    // The first unbind nulls activity, so any later call fails here instead of clearing the views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mStatusBarTitle = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
