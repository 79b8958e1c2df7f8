/*
 * Binds ProductCommentActivity's view fields to views found under a root view and sends clicks on
 * the back image and the send-comment text to the activity's onClick. The constructor must run
 * before the activity touches those fields. unbind reverses the work by nulling the fields and
 * detaching both click listeners, and it may be called only once.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class ProductCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  private ProductCommentActivity activity;

  /**
   * Kept only so unbind can remove the click listener that was attached to this view.
   */
  private View statusBarLeftImage;

  private View sendCommentText;

  @UiThread
  public ProductCommentActivity_ViewBinding(ProductCommentActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductCommentActivity_ViewBinding(final ProductCommentActivity activity, View source) {
    this.activity = activity;

    View view;
    // The string names the field; the lookup throws if the id is absent from the layout or the
    // view is not of the expected class.
    activity.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    activity.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    activity.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    activity.mProductYx = Utils.findRequiredViewAsType(source, R.id.tv_info_yx, "field 'mProductYx'", TextView.class);
    activity.mProductEd = Utils.findRequiredViewAsType(source, R.id.tv_info_ed, "field 'mProductEd'", TextView.class);
    activity.mProductFk = Utils.findRequiredViewAsType(source, R.id.tv_info_fk, "field 'mProductFk'", TextView.class);
    activity.mProductQx = Utils.findRequiredViewAsType(source, R.id.tv_info_qx, "field 'mProductQx'", TextView.class);
    activity.mCommentRv = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mCommentRv'", RecyclerView.class);
    activity.etSendComment = Utils.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    statusBarLeftImage = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on back triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Shares the same onClick as the back image; the activity tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_send_comment_text, "method 'onClick'");
    sendCommentText = view;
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
    ProductCommentActivity activity = this.activity;
    // A second unbind call fails here because the first call cleared the field.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views are nulled, so any later call hits the check above.
    this.activity = null;

    activity.mNestedScrollView = null;
    activity.mStatusBarTitle = null;
    activity.mProductName = null;
    activity.mProductYx = null;
    activity.mProductEd = null;
    activity.mProductFk = null;
    activity.mProductQx = null;
    activity.mCommentRv = null;
    activity.etSendComment = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity as well as the
    // view references.
    statusBarLeftImage.setOnClickListener(null);
    statusBarLeftImage = null;
    sendCommentText.setOnClickListener(null);
    sendCommentText = null;
  }
}
