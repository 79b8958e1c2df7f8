/*
 * Binds ReadIDCardActivity to its layout. The constructor looks up each view by id under a root
 * view and throws if any is missing. It assigns the typed views to the activity's fields and sends
 * clicks on four views to the activity's single onClick method. It keeps each clickable view in
 * its own field so that unbind can later detach the listener. unbind works only once, because it
 * clears target before anything else.
 */
package com.galritia.platform.view.activity.readcard;

import android.view.View;
import android.widget.Button;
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
public class ReadIDCardActivity_ViewBinding implements Unbinder {
  private ReadIDCardActivity target;

  private View viewBtnReadIdCard;

  private View viewStatusBarLeftImage;

  private View viewGeneralUse;

  private View viewVipPrice;

  @UiThread
  public ReadIDCardActivity_ViewBinding(ReadIDCardActivity target) {
    // The search root is the window's decor view, so ids anywhere in the activity's content are
    // found; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadIDCardActivity_ViewBinding(final ReadIDCardActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if this id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_read_id_card, "field 'btnReadIdCard' and method 'onClick'");
    target.btnReadIdCard = Utils.castView(view, R.id.btn_read_id_card, "field 'btnReadIdCard'", Button.class);
    // The button is both stored in the activity and kept here, so unbind can remove its listener.
    viewBtnReadIdCard = view;
    // ButterKnife's debouncing listener ignores quick repeat clicks, so a double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'tvCenter'", TextView.class);
    target.tvGeneralPrice = Utils.findRequiredViewAsType(source, R.id.tv_general_price, "field 'tvGeneralPrice'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The activity has no field for this view, since only its click is bound; this field is the
    // only reference kept.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewStatusBarLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_general_use, "method 'onClick'");
    viewGeneralUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip_price, "method 'onClick'");
    viewVipPrice = view;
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
    ReadIDCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the null check above instead of running
    // twice.
    this.target = null;

    target.btnReadIdCard = null;
    target.tvCenter = null;
    target.tvGeneralPrice = null;
    target.tvVipPrice = null;
    target.tvCount = null;

    // Setting the listeners to null drops the anonymous listeners, each of which holds a reference
    // to the activity.
    viewBtnReadIdCard.setOnClickListener(null);
    viewBtnReadIdCard = null;
    viewStatusBarLeftImage.setOnClickListener(null);
    viewStatusBarLeftImage = null;
    viewGeneralUse.setOnClickListener(null);
    viewGeneralUse = null;
    viewVipPrice.setOnClickListener(null);
    viewVipPrice = null;
  }
}
