/*
 * Binds MeCommentActivity's title and list views and the back button's click handler, and undoes
 * those bindings in unbind. The two-argument constructor does the lookups inside a given root
 * view, and the one-argument form uses the window's decor view as that root. Each lookup is
 * required, so a layout missing one of these ids fails while binding.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class MeCommentActivity_ViewBinding implements Unbinder {
  private MeCommentActivity target;

  private View viewBack;

  @UiThread
  public MeCommentActivity_ViewBinding(MeCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeCommentActivity_ViewBinding(final MeCommentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_comment, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewBack = view;
    // The debouncing listener forwards the click to target.onClick, which routes on the view id.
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
    MeCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running on fields that are
    // already cleared.
    this.target = null;

    target.mTitle = null;
    target.recyclerView = null;

    // The listener is detached so the back view no longer holds the activity through the anonymous
    // listener, which captures target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
