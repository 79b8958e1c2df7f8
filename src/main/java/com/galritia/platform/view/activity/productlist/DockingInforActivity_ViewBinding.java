/*
 * Binds a DockingInforActivity to its views. The one-argument constructor passes the window's
 * decor view as the root to the two-argument constructor, and that constructor does every lookup.
 * Each found view is stored in the matching activity field. Eight views get click listeners that
 * all forward to the activity's single onClick, which must distinguish them by id. Six of those
 * eight are bound only for clicks and have no activity field. Every clickable view is kept in this
 * class so unbind can remove its listener; unbind may run only once.
 */
package com.galritia.platform.view.activity.productlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;
import com.youth.banner.Banner;

public class DockingInforActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private DockingInforActivity target;

  /**
   * This field and the seven below hold only views that were given click listeners. They are kept
   * solely so unbind can detach them, and they are null afterwards.
   */
  private View statusBarLeftImageView;

  private View allCommentView;

  private View llInfoAddressView;

  private View sendCommentTextView;

  private View vipPriceLayoutView;

  private View dialPricePhoneLayoutView;

  private View generalUseLayoutView;

  private View buttonToKfView;

  @UiThread
  public DockingInforActivity_ViewBinding(DockingInforActivity target) {
    // The decor view is the root of the whole window, so lookups find views anywhere in the
    // activity's content. This means the content view must already be set, or the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DockingInforActivity_ViewBinding(final DockingInforActivity target, View source) {
    this.target = target;

    View view;
    target.mStatusBarTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
    // The lookup and the cast are split so the plain View can be kept for listener removal while
    // the typed reference goes to the field. castView throws if status_bar_left_image is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.status_bar_left_image, "field 'mStatusBarLeftImage' and method 'onClick'");
    target.mStatusBarLeftImage = Utils.castView(view, R.id.status_bar_left_image, "field 'mStatusBarLeftImage'", ImageView.class);
    statusBarLeftImageView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has finished
    // handling the current one, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumber'", TextView.class);
    target.mDockingType = Utils.findRequiredViewAsType(source, R.id.docking_type, "field 'mDockingType'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceNumber = Utils.findRequiredViewAsType(source, R.id.price_number, "field 'mPriceNumber'", TextView.class);
    // The three *_edit fields are bound as TextView, so the layout may use a TextView or its
    // subclass EditText for them.
    target.mDockingProductEdit = Utils.findRequiredViewAsType(source, R.id.docking_product_edit, "field 'mDockingProductEdit'", TextView.class);
    target.mWorkInfoEdit = Utils.findRequiredViewAsType(source, R.id.work_info_edit, "field 'mWorkInfoEdit'", TextView.class);
    target.mDockedNumberEdit = Utils.findRequiredViewAsType(source, R.id.docked_number_edit, "field 'mDockedNumberEdit'", TextView.class);
    target.mOrderTimeEdit = Utils.findRequiredViewAsType(source, R.id.order_time_edit, "field 'mOrderTimeEdit'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.mVipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'mVipPriceTv'", TextView.class);
    target.mCommentTV = Utils.findRequiredViewAsType(source, R.id.tv_docking_info_comment, "field 'mCommentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_comment, "field 'tvAllComment' and method 'onClick'");
    target.tvAllComment = Utils.castView(view, R.id.all_comment, "field 'tvAllComment'", TextView.class);
    allCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mVipPriceInfo and mPriceInfo take the plain View with no type check, so any view class in
    // the layout is accepted.
    target.mVipPriceInfo = Utils.findRequiredView(source, R.id.vip_price_info, "field 'mVipPriceInfo'");
    target.mPriceInfo = Utils.findRequiredView(source, R.id.price_info, "field 'mPriceInfo'");
    target.mSendCommentView = Utils.findRequiredViewAsType(source, R.id.linear_send_comment, "field 'mSendCommentView'", LinearLayout.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.vip_price_name, "field 'tvVipName'", TextView.class);
    target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.vip_price_phone, "field 'tvVipPhone'", TextView.class);
    target.image_jb = Utils.findRequiredViewAsType(source, R.id.image_jb, "field 'image_jb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.price_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.price_phone, "field 'tvPhone'", TextView.class);
    target.general_user_tv = Utils.findRequiredViewAsType(source, R.id.general_user_tv, "field 'general_user_tv'", TextView.class);
    // Unlike the *_edit fields, this one is bound as EditText, so et_send_content must be an
    // EditText or the cast throws.
    target.etSendComment = Utils.findRequiredViewAsType(source, R.id.et_send_content, "field 'etSendComment'", EditText.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rel_dock_info, "field 'relativeLayout'", RelativeLayout.class);
    target.ll_sj = Utils.findRequiredViewAsType(source, R.id.ll_sj, "field 'll_sj'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvAddress'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_work_introduce, "field 'tvIntroduce'", TextView.class);
    // From here on, the lookup description names only the method, because these views have no
    // activity field. The reference kept in this class is the only one kept.
    view = Utils.findRequiredView(source, R.id.ll_info_address, "method 'onClick'");
    llInfoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_comment_text, "method 'onClick'");
    sendCommentTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_price_layout, "method 'onClick'");
    vipPriceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dial_price_phone_layout, "method 'onClick'");
    dialPricePhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.general_use_layout, "method 'onClick'");
    generalUseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the eight clickable views; like the others, it forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.button_toKF, "method 'onClick'");
    buttonToKfView = view;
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
    DockingInforActivity target = this.target;
    // Guards against a double unbind, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the activity's references to its views. Activity code
    // that reads them after unbind sees null.
    target.mStatusBarTitle = null;
    target.mStatusBarLeftImage = null;
    target.mBanner = null;
    target.mNameTv = null;
    target.mPhoneNumber = null;
    target.mDockingType = null;
    target.mPriceTv = null;
    target.mPriceNumber = null;
    target.mDockingProductEdit = null;
    target.mWorkInfoEdit = null;
    target.mDockedNumberEdit = null;
    target.mOrderTimeEdit = null;
    target.mRecyclerview = null;
    target.mVipPriceTv = null;
    target.mCommentTV = null;
    target.tvAllComment = null;
    target.mVipPriceInfo = null;
    target.mPriceInfo = null;
    target.mSendCommentView = null;
    target.tvVipName = null;
    target.tvVipPhone = null;
    target.image_jb = null;
    target.tvName = null;
    target.tvPhone = null;
    target.general_user_tv = null;
    target.etSendComment = null;
    target.relativeLayout = null;
    target.ll_sj = null;
    target.ll = null;
    target.tvAddress = null;
    target.tvIntroduce = null;

    // Each anonymous listener captures target, so clearing it breaks the link from the view back
    // to the activity before the stored view is dropped.
    statusBarLeftImageView.setOnClickListener(null);
    statusBarLeftImageView = null;
    allCommentView.setOnClickListener(null);
    allCommentView = null;
    llInfoAddressView.setOnClickListener(null);
    llInfoAddressView = null;
    sendCommentTextView.setOnClickListener(null);
    sendCommentTextView = null;
    vipPriceLayoutView.setOnClickListener(null);
    vipPriceLayoutView = null;
    dialPricePhoneLayoutView.setOnClickListener(null);
    dialPricePhoneLayoutView = null;
    generalUseLayoutView.setOnClickListener(null);
    generalUseLayoutView = null;
    buttonToKfView.setOnClickListener(null);
    buttonToKfView = null;
  }
}
