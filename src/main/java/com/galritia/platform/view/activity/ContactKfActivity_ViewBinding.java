/*
 * Wires ContactKfActivity's three view fields and its onClick handler to layout views, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and keeps the three
 * click sources so unbind can detach them. Clicks on back_image, button_ewm and button_wx pass
 * through a debouncing listener to target.onClick.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class ContactKfActivity_ViewBinding implements Unbinder {
  private ContactKfActivity target;

  private View viewBackImage;

  private View viewButtonEwm;

  private View viewButtonWx;

  @UiThread
  public ContactKfActivity_ViewBinding(ContactKfActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactKfActivity_ViewBinding(final ContactKfActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, quoting the
    // field text in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image, "method 'onClick'");
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ewm, "method 'onClick'");
    viewButtonEwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_wx, "method 'onClick'");
    viewButtonWx = view;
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
    ContactKfActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null
;
    target.text_name = null
;
    target.text_phone = null
;

    // Detaching the listeners drops their reference to the activity.
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewButtonEwm.setOnClickListener(null);
    viewButtonEwm = null;
    viewButtonWx.setOnClickListener(null);
    viewButtonWx = null;
  }
}
