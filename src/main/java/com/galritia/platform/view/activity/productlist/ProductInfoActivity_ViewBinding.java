/*
 * Wires a ProductInfoActivity's view fields to views found in its layout, routes clicks on six
 * views to the activity's onClick, and later undoes that wiring. The constructor looks up each
 * view by resource id under a source root, casts it to the field's type and assigns it onto the
 * activity. For clickable views it also keeps a private reference so unbind can detach the
 * listener later. unbind nulls every assigned activity field, clears each stored view's listener
 * and drops the references; a second call throws IllegalStateException, so it may run only once
 * after construction.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class ProductInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private ProductInfoActivity target;

  /**
   * The click-bound views are kept only so unbind can remove their listeners; three of them (left
   * image, all comment, docking button) have no activity field and are reachable only through
   * these references.
   */
  private View viewStatusBarRightImage;

  private View viewAllDockingInfor;

  private View viewAddress;

  private View viewStatusBarLeftImage;

  private View viewAllComment;

  private View viewBtnDockingInfor;

  @UiThread
  public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
    // Uses the window's decor view as the root so ids anywhere in the activity's hierarchy can be
    // found; the content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each click-bound lookup, so the cast, the stored reference and
    // the listener all apply to the same view before it is reassigned.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relativeLayout'", RelativeLayout.class);
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    // A separate find and cast is used here because the same view also gets stored and given a
    // listener; the description names both the field and the method, so an error for a missing
    // view reports both.
    view = Utils.findRequiredView(source, R.id.status_bar_right_image, "field 'mStatusBarRight' and method 'onClick'");
    target.mStatusBarRight = Utils.castView(view, R.id.status_bar_right_image, "field 'mStatusBarRight'", ImageView.class);
    viewStatusBarRightImage = view;
    // A debouncing listener makes a rapid repeat tap get ignored rather than running onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick with the clicked view, so the activity
        // must tell the sources apart by that view.
        target.onClick(p0);
      }
    });
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'mProductName'", TextView.class);
    target.mProductYx = Utils.findRequiredViewAsType(source, R.id.tv_info_yx, "field 'mProductYx'", TextView.class);
    target.mProductEd = Utils.findRequiredViewAsType(source, R.id.tv_info_ed, "field 'mProductEd'", TextView.class);
    target.mProductFk = Utils.findRequiredViewAsType(source, R.id.tv_info_fk, "field 'mProductFk'", TextView.class);
    target.mProductQx = Utils.findRequiredViewAsType(source, R.id.tv_info_qx, "field 'mProductQx'", TextView.class);
    target.text_ffk = Utils.findRequiredViewAsType(source, R.id.text_ffk, "field 'text_ffk'", TextView.class);
    target.mProductInfoReV = Utils.findRequiredViewAsType(source, R.id.product_info_rv, "field 'mProductInfoReV'", RecyclerView.class);
    target.mProductInfoYn = Utils.findRequiredViewAsType(source, R.id.product_info_yn, "field 'mProductInfoYn'", RecyclerView.class);
    // This is bound as a TextView, so the layout element with this id must be a TextView or the
    // cast throws.
    target.mCreditRequestRv = Utils.findRequiredViewAsType(source, R.id.credit_request_rv, "field 'mCreditRequestRv'", TextView.class);
    target.ll_pipei_info_comment = Utils.findRequiredViewAsType(source, R.id.ll_pipei_info_comment, "field 'll_pipei_info_comment'", LinearLayout.class);
    target.ll_info_djr = Utils.findRequiredViewAsType(source, R.id.ll_pipei_info_djr, "field 'll_info_djr'", LinearLayout.class);
    target.ll_fk = Utils.findRequiredViewAsType(source, R.id.ll_fk, "field 'll_fk'", LinearLayout.class);
    target.mCommentTV = Utils.findRequiredViewAsType(source, R.id.comment_title, "field 'mCommentTV'", TextView.class);
    target.mCommentRv = Utils.findRequiredViewAsType(source, R.id.comment_rv, "field 'mCommentRv'", RecyclerView.class);
    target.mDockingTitle = Utils.findRequiredViewAsType(source, R.id.docking_info_title, "field 'mDockingTitle'", TextView.class);
    target.mDockingRV = Utils.findRequiredViewAsType(source, R.id.docking_infor_rv, "field 'mDockingRV'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_docking_infor, "field 'tvAllDockInfo' and method 'onClick'");
    target.tvAllDockInfo = Utils.castView(view, R.id.all_docking_infor, "field 'tvAllDockInfo'", TextView.class);
    viewAllDockingInfor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFengK = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_fengk, "field 'tvFengK'", TextView.class);
    target.tvWyj = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_wy, "field 'tvWyj'", TextView.class);
    target.tvFangK = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_fk, "field 'tvFangK'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_info, "field 'tvInfo'", TextView.class);
    target.tvYN = Utils.findRequiredViewAsType(source, R.id.tv_pro_info_sx, "field 'tvYN'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_info_image, "field 'imageView'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under these two ids is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_status_bar_line, "field 'viewLine'");
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    view = Utils.findRequiredView(source, R.id.tv_pro_info_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_pro_info_address, "field 'tvAddress'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound only for their clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
    viewStatusBarLeftImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_comment, "method 'onClick'");
    viewAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_docking_infor, "method 'onClick'");
    viewBtnDockingInfor = view;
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
    ProductInfoActivity target = this.target;
    // A second unbind lands here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later call fails the check above.
    this.target = null;

    // Nulls every field the constructor assigned so the activity no longer references its views; a
    // field added to the constructor needs a matching line here.
    target.mNestedScrollView = null;
    target.relativeLayout = null;
    target.mStatusBarTitle = null;
    target.mStatusBarRight = null;
    target.mProductName = null;
    target.mProductYx = null;
    target.mProductEd = null;
    target.mProductFk = null;
    target.mProductQx = null;
    target.text_ffk = null;
    target.mProductInfoReV = null;
    target.mProductInfoYn = null;
    target.mCreditRequestRv = null;
    target.ll_pipei_info_comment = null;
    target.ll_info_djr = null;
    target.ll_fk = null;
    target.mCommentTV = null;
    target.mCommentRv = null;
    target.mDockingTitle = null;
    target.mDockingRV = null;
    target.tvAllDockInfo = null;
    target.tvFengK = null;
    target.tvWyj = null;
    target.tvFangK = null;
    target.tvInfo = null;
    target.tvYN = null;
    target.imageView = null;
    target.viewLine = null;
    target.viewHeight = null;
    target.tvAddress = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the activity, so a view outliving the binding would otherwise keep it reachable.
    viewStatusBarRightImage.setOnClickListener(null);
    viewStatusBarRightImage = null;
    viewAllDockingInfor.setOnClickListener(null);
    viewAllDockingInfor = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewStatusBarLeftImage.setOnClickListener(null);
    viewStatusBarLeftImage = null;
    viewAllComment.setOnClickListener(null);
    viewAllComment = null;
    viewBtnDockingInfor.setOnClickListener(null);
    viewBtnDockingInfor = null;
  }
}
