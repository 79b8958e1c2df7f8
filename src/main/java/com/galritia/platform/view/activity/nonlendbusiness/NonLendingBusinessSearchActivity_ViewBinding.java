/*
 * Connects NonLendingBusinessSearchActivity to its search box, result list and cancel view,
 * forwarding debounced cancel clicks to target.onClick. unbind clears the two fields and the
 * cancel listener, and a second call throws IllegalStateException.
 */
package com.galritia.platform.view.activity.nonlendbusiness;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class NonLendingBusinessSearchActivity_ViewBinding implements Unbinder {
  private NonLendingBusinessSearchActivity target;

  private View cancelView;

  @UiThread
  public NonLendingBusinessSearchActivity_ViewBinding(NonLendingBusinessSearchActivity target) {
    // Lookups default to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonLendingBusinessSearchActivity_ViewBinding(final NonLendingBusinessSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with the field's name if the id is missing or the view is not the expected type.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    NonLendingBusinessSearchActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerview = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
