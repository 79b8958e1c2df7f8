/*
 * Binds PiPeiProductActivity's title field and back-arrow handler to its views. It keeps the arrow
 * view so unbind can remove its listener and clear the field, and unbind may run only once.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PiPeiProductActivity_ViewBinding implements Unbinder {
  private PiPeiProductActivity target;

  private View viewBack;

  @UiThread
  public PiPeiProductActivity_ViewBinding(PiPeiProductActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PiPeiProductActivity_ViewBinding(final PiPeiProductActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming mStatusBarTitle when the id is missing or the view is not a
    // TextView.
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewBack = view;
    // Repeated quick taps are debounced before they reach onClick.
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
    PiPeiProductActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
