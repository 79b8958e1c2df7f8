/*
 * Wires FeedbackActivity's views to its fields and routes clicks on the submit button and both
 * back icons to the activity's single onClick, which tells them apart by view id. The constructor
 * binds every field and listener at once, and unbind undoes both. A binding can be unbound only
 * once. The views that carry a listener are also kept here, because unbind must detach their
 * listeners after the activity's fields are cleared.
 */
package com.galritia.platform.view.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity activity;

  private View btnFeedView;
  private View leftBackView;
  private View backView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View source) {
    this.activity = activity;

    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
    View view;
    // The button is fetched once as a plain View and then cast, because the same view serves both
    // as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.btn_feed, "field 'btnFeed' and method 'onClick'");
    activity.btnFeed = Utils.castView(view, R.id.btn_feed, "field 'btnFeed'", Button.class);
    btnFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.editText = Utils.findRequiredViewAsType(source, R.id.et_feedBack, "field 'editText'", EditText.class);
    activity.textTel = Utils.findRequiredViewAsType(source, R.id.text_tel, "field 'textTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bar_back, "method 'onClick'");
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
    FeedbackActivity target = activity;
    // A single-use guard: the first call nulls activity, so a second call throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mTitle = null;
    target.btnFeed = null;
    target.editText = null;
    target.textTel = null;

    btnFeedView.setOnClickListener(null);
    btnFeedView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
