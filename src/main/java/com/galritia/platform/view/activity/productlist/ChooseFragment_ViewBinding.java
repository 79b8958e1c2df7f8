/*
 * Connects a ChooseFragment to its layout. The constructor looks up each required view under the
 * given root and stores it in the fragment's fields. Clicks on the three LinearLayout rows all go
 * to the fragment's single onClick, which must tell them apart by view id. The clickable rows are
 * also kept here so unbind can detach their listeners. unbind may run only once, and afterwards
 * the fragment's view fields are null.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class ChooseFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private ChooseFragment target;

  private View llAddressView;

  private View llNumberView;

  private View llProfessionView;

  @UiThread
  public ChooseFragment_ViewBinding(final ChooseFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.text_address = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'text_address'", TextView.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.text_profession = Utils.findRequiredViewAsType(source, R.id.text_profession, "field 'text_profession'", TextView.class);
    // If the layout has no ll_address, the lookup throws an exception naming the field and method,
    // so a missing id shows up at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'll_address' and method 'onClick'");
    target.ll_address = Utils.castView(view, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    llAddressView = view;
    // Every row's listener calls the same target.onClick, so a new row needs its id handled in the
    // fragment's switch as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number, "field 'll_number' and method 'onClick'");
    target.ll_number = Utils.castView(view, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    llNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_profession, "field 'll_profession' and method 'onClick'");
    target.ll_profession = Utils.castView(view, R.id.ll_profession, "field 'll_profession'", LinearLayout.class);
    llProfessionView = view;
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
    ChooseFragment target = this.target;
    // A second call fails here, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.text_address = null;
    target.text_number = null;
    target.text_profession = null;
    target.ll_address = null;
    target.ll_number = null;
    target.ll_profession = null;

    // Removing the listeners means the row views stop referencing the fragment through the
    // anonymous listener, even if the view tree outlives it.
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llNumberView.setOnClickListener(null);
    llNumberView = null;
    llProfessionView.setOnClickListener(null);
    llProfessionView = null;
  }
}
