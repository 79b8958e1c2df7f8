/*
 * Connects AboutActivity's annotated fields and click handler to its layout. The constructor looks
 * up four views into the activity's fields. It also attaches a debouncing click listener to six
 * views, each of which calls AboutActivity.onClick, and keeps those views so they can be released
 * later. unbind clears the activity's fields, detaches the listeners and drops every reference.
 * The target becomes null afterwards, so a second unbind throws.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View viewStatusBarLeftImage;

  private View viewButtonCancel;

  private View viewTextYhxy;

  private View viewTextYhysq;

  private View viewButtonZx;

  private View viewButtonQuit;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's view tree.
   */
  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // string names the field for that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    target.text_version = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'text_version'", TextView.class);
    target.mImageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'mImageLogo'", ImageView.class);
    // Keeps each clicked view in its own field, because unbind has to detach the listener from
    // that exact view.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewStatusBarLeftImage = view;
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap cannot open two
    // dialogs or two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_cancel, "method 'onClick'");
    viewButtonCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yhxy, "method 'onClick'");
    viewTextYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_yhysq, "method 'onClick'");
    viewTextYhysq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_zx, "method 'onClick'");
    viewButtonZx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_quit, "method 'onClick'");
    viewButtonQuit = view;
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
    AboutActivity target = this.target;
    // The target is used as the bound flag. A second call finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mListView = null;
    target.text_version = null;
    target.mImageLogo = null;

    // Removing the listeners breaks the references their anonymous classes hold to the activity,
    // so the views no longer keep it alive.
    viewStatusBarLeftImage.setOnClickListener(null);
    viewStatusBarLeftImage = null;
    viewButtonCancel.setOnClickListener(null);
    viewButtonCancel = null;
    viewTextYhxy.setOnClickListener(null);
    viewTextYhxy = null;
    viewTextYhysq.setOnClickListener(null);
    viewTextYhysq = null;
    viewButtonZx.setOnClickListener(null);
    viewButtonZx = null;
    viewButtonQuit.setOnClickListener(null);
    viewButtonQuit = null;
  }
}
