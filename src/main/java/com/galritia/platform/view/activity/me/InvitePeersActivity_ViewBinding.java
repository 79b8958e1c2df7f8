/*
 * Binds InvitePeersActivity's QR image, title, code text, share label and card layout, and routes
 * clicks from the share label, back icon and copy button to the activity's onClick. Each clickable
 * view is kept in a field so unbind can remove its listener after the activity's view fields are
 * nulled. A missing id makes the constructor throw during binding.
 */
package com.galritia.platform.view.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class InvitePeersActivity_ViewBinding implements Unbinder {
  private InvitePeersActivity activity;

  private View rightTextView;
  private View leftBackView;
  private View copyButton;

  @UiThread
  public InvitePeersActivity_ViewBinding(InvitePeersActivity target) {
    // Searching from the decor view covers everything in the window, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePeersActivity_ViewBinding(final InvitePeersActivity activity, View source) {
    this.activity = activity;

    activity.imageView = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'imageView'", ImageView.class);
    activity.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    activity.text_yqm = Utils.findRequiredViewAsType(source, R.id.text_yqm, "field 'text_yqm'", TextView.class);
    View view;
    // The share label is both a bound field and a click source, so one lookup serves both and the
    // cast comes after it.
    view = Utils.findRequiredView(source, R.id.status_bar_right_tv, "field 'mStatusBarRight' and method 'onClick'");
    activity.mStatusBarRight = Utils.castView(view, R.id.status_bar_right_tv, "field 'mStatusBarRight'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // relBg gets no listener; it is bound only so the activity can take a snapshot of it for
    // sharing.
    activity.relBg = Utils.findRequiredViewAsType(source, R.id.rel_invite, "field 'relBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // The copy button has no field in the activity; only its listener is wired, through the
    // copyButton reference kept here.
    view = Utils.findRequiredView(source, R.id.button_fz, "method 'onClick'");
    copyButton = view;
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
    InvitePeersActivity target = activity;
    // Guards against a second unbind, since the first call already nulled activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.imageView = null;
    target.mStatusBarTitle = null;
    target.text_yqm = null;
    target.mStatusBarRight = null;
    target.relBg = null;

    rightTextView.setOnClickListener(null);
    rightTextView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    copyButton.setOnClickListener(null);
    copyButton = null;
  }
}
