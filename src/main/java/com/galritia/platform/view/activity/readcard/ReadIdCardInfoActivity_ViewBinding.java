/*
 * Binds ReadIdCardInfoActivity's title and two card image views into its fields, and sends clicks
 * on the title bar's left image to its onClick method. The constructor throws if any id is missing
 * from the layout. unbind nulls those fields and removes the listener, and it may run only once.
 */
package com.galritia.platform.view.activity.readcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

/**
 * 此类由 ButterKnife 编译器自动生成。请勿直接修改。
 */
public class ReadIdCardInfoActivity_ViewBinding implements Unbinder {
  private ReadIdCardInfoActivity target;

  private View viewStatusBarLeftImage;

  @UiThread
  public ReadIdCardInfoActivity_ViewBinding(ReadIdCardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadIdCardInfoActivity_ViewBinding(final ReadIdCardInfoActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'title'", TextView.class);
    target.ivFront = Utils.findRequiredViewAsType(source, R.id.iv_read_card_front, "field 'ivFront'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_read_card_back, "field 'ivBack'", ImageView.class);
    // The activity has no field for this view, since only its click is bound; the reference is
    // kept here so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewStatusBarLeftImage = view;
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
    ReadIdCardInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.title = null;
    target.ivFront = null;
    target.ivBack = null;

    // Removing the listener drops the anonymous listener, which holds the activity.
    viewStatusBarLeftImage.setOnClickListener(null);
    viewStatusBarLeftImage = null;
  }
}
