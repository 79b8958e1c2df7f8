/*
 * Wraps the inflated fragment_my layout, whose root is a SmartRefreshLayout, in an object holding
 * typed references to its named views, so callers can reach them without doing their own lookups.
 * Callers either use one of the two inflate methods or pass an already inflated tree to bind. Both
 * routes end in bind, which resolves every view by its resource ID and only then calls the private
 * constructor. Every field is final and set once, so a binding always describes the single view
 * tree it was built from. A missing view makes bind throw instead of returning a partial binding.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

/**
 * Implements ViewBinding, whose getRoot contract is met by returning the SmartRefreshLayout at the
 * top of the bound tree.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object is also exposed publicly as refreshLayout, since bind
   * passes the root cast to SmartRefreshLayout for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RelativeLayout btnNewVersion;

  @NonNull
  public final Button buttonFz;

  @NonNull
  public final TextView cumulativeIncome;

  @NonNull
  public final TextView cumulativeIncomeNum;

  @NonNull
  public final RelativeLayout freeVip;

  @NonNull
  public final ImageView freeVipImage;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView inviteNum;

  @NonNull
  public final TextView inviteTv;

  @NonNull
  public final ImageView ivNewVersione;

  @NonNull
  public final RelativeLayout joinMembership;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llTx;

  @NonNull
  public final ImageView myAboutImage;

  @NonNull
  public final RelativeLayout myAboutInfo;

  @NonNull
  public final TextView myAboutTv;

  @NonNull
  public final RelativeLayout myAssess;

  @NonNull
  public final ImageView myAssessImage;

  @NonNull
  public final RelativeLayout myComment;

  @NonNull
  public final ImageView myCommentImage;

  @NonNull
  public final TextView myCommentTv;

  @NonNull
  public final ImageView myCustomerImg;

  @NonNull
  public final RelativeLayout myDockInfo;

  @NonNull
  public final ImageView myDockInfoImage;

  @NonNull
  public final TextView myDockInfoTv;

  @NonNull
  public final RelativeLayout myInfo;

  @NonNull
  public final TextView myNewVersion;

  @NonNull
  public final TextView myPhone;

  @NonNull
  public final RelativeLayout myProduct;

  @NonNull
  public final ImageView myProductImage;

  @NonNull
  public final TextView myProductTv;

  @NonNull
  public final RelativeLayout mySettings;

  @NonNull
  public final ImageView mySettingsImage;

  @NonNull
  public final TextView mySettingsTv;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is always the same instance
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relCustomer;

  @NonNull
  public final LinearLayout rightLay;

  @NonNull
  public final TextView textKf;

  @NonNull
  public final TextView textKfNum;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final LinearLayout vipLay;

  @NonNull
  public final TextView vipStatus;

  @NonNull
  public final TextView walletBalance;

  @NonNull
  public final TextView walletBalanceNum;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor itself only stores the references and does no checking.
   */
  private FragmentMyBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RelativeLayout btnNewVersion, @NonNull Button buttonFz,
      @NonNull TextView cumulativeIncome, @NonNull TextView cumulativeIncomeNum,
      @NonNull RelativeLayout freeVip, @NonNull ImageView freeVipImage,
      @NonNull ImageView iconRight, @NonNull TextView inviteNum, @NonNull TextView inviteTv,
      @NonNull ImageView ivNewVersione, @NonNull RelativeLayout joinMembership,
      @NonNull LinearLayout llInvite, @NonNull LinearLayout llTx, @NonNull ImageView myAboutImage,
      @NonNull RelativeLayout myAboutInfo, @NonNull TextView myAboutTv,
      @NonNull RelativeLayout myAssess, @NonNull ImageView myAssessImage,
      @NonNull RelativeLayout myComment, @NonNull ImageView myCommentImage,
      @NonNull TextView myCommentTv, @NonNull ImageView myCustomerImg,
      @NonNull RelativeLayout myDockInfo, @NonNull ImageView myDockInfoImage,
      @NonNull TextView myDockInfoTv, @NonNull RelativeLayout myInfo,
      @NonNull TextView myNewVersion, @NonNull TextView myPhone, @NonNull RelativeLayout myProduct,
      @NonNull ImageView myProductImage, @NonNull TextView myProductTv,
      @NonNull RelativeLayout mySettings, @NonNull ImageView mySettingsImage,
      @NonNull TextView mySettingsTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relCustomer, @NonNull LinearLayout rightLay,
      @NonNull TextView textKf, @NonNull TextView textKfNum, @NonNull TextView tvCustomer,
      @NonNull ImageView vipImage, @NonNull LinearLayout vipLay, @NonNull TextView vipStatus,
      @NonNull TextView walletBalance, @NonNull TextView walletBalanceNum) {
    this.rootView = rootView;
    this.btnNewVersion = btnNewVersion;
    this.buttonFz = buttonFz;
    this.cumulativeIncome = cumulativeIncome;
    this.cumulativeIncomeNum = cumulativeIncomeNum;
    this.freeVip = freeVip;
    this.freeVipImage = freeVipImage;
    this.iconRight = iconRight;
    this.inviteNum = inviteNum;
    this.inviteTv = inviteTv;
    this.ivNewVersione = ivNewVersione;
    this.joinMembership = joinMembership;
    this.llInvite = llInvite;
    this.llTx = llTx;
    this.myAboutImage = myAboutImage;
    this.myAboutInfo = myAboutInfo;
    this.myAboutTv = myAboutTv;
    this.myAssess = myAssess;
    this.myAssessImage = myAssessImage;
    this.myComment = myComment;
    this.myCommentImage = myCommentImage;
    this.myCommentTv = myCommentTv;
    this.myCustomerImg = myCustomerImg;
    this.myDockInfo = myDockInfo;
    this.myDockInfoImage = myDockInfoImage;
    this.myDockInfoTv = myDockInfoTv;
    this.myInfo = myInfo;
    this.myNewVersion = myNewVersion;
    this.myPhone = myPhone;
    this.myProduct = myProduct;
    this.myProductImage = myProductImage;
    this.myProductTv = myProductTv;
    this.mySettings = mySettings;
    this.mySettingsImage = mySettingsImage;
    this.mySettingsTv = mySettingsTv;
    this.refreshLayout = refreshLayout;
    this.relCustomer = relCustomer;
    this.rightLay = rightLay;
    this.textKf = textKf;
    this.textKfNum = textKfNum;
    this.tvCustomer = tvCustomer;
    this.vipImage = vipImage;
    this.vipLay = vipLay;
    this.vipStatus = vipStatus;
    this.walletBalance = walletBalance;
    this.walletBalanceNum = walletBalanceNum;
  }

  /**
   * Returns the stored root with the return type narrowed from View to SmartRefreshLayout, so
   * callers can use refresh-layout methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on the null
   * parent and throws NullPointerException.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants attachment, so inflate
    // returns the layout root itself rather than the parent; a non-null parent still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // Attachment is done by hand after inflation so that the layout root, not the parent, is what
    // reaches bind, which needs the SmartRefreshLayout root for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree whose root is a SmartRefreshLayout and which holds every required ID among
   * the root and its descendants, since findViewById searches both. Lookups run in field order, so
   * when several views are missing only the first in that order is reported. A root of another
   * type fails the cast partway through with ClassCastException, unless an earlier lookup has
   * already broken out.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing breaks out and is reported by its ID.

    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error code
    // after it. id is declared outside the block so that error path still sees the ID last tried.
    missingId: {
      id = R.id.btn_new_version;
      RelativeLayout btnNewVersion = rootView.findViewById(id);
      if (btnNewVersion == null) {
        break missingId;
      }

      id = R.id.button_fz;
      Button buttonFz = rootView.findViewById(id);
      if (buttonFz == null) {
        break missingId;
      }

      id = R.id.cumulative_income;
      TextView cumulativeIncome = rootView.findViewById(id);
      if (cumulativeIncome == null) {
        break missingId;
      }

      id = R.id.cumulative_income_num;
      TextView cumulativeIncomeNum = rootView.findViewById(id);
      if (cumulativeIncomeNum == null) {
        break missingId;
      }

      id = R.id.free_vip;
      RelativeLayout freeVip = rootView.findViewById(id);
      if (freeVip == null) {
        break missingId;
      }

      id = R.id.free_vip_image;
      ImageView freeVipImage = rootView.findViewById(id);
      if (freeVipImage == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.invite_num;
      TextView inviteNum = rootView.findViewById(id);
      if (inviteNum == null) {
        break missingId;
      }

      id = R.id.invite_tv;
      TextView inviteTv = rootView.findViewById(id);
      if (inviteTv == null) {
        break missingId;
      }

      id = R.id.iv_new_versione;
      ImageView ivNewVersione = rootView.findViewById(id);
      if (ivNewVersione == null) {
        break missingId;
      }

      id = R.id.join_membership;
      RelativeLayout joinMembership = rootView.findViewById(id);
      if (joinMembership == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_tx;
      LinearLayout llTx = rootView.findViewById(id);
      if (llTx == null) {
        break missingId;
      }

      id = R.id.my_about_image;
      ImageView myAboutImage = rootView.findViewById(id);
      if (myAboutImage == null) {
        break missingId;
      }

      id = R.id.my_about_info;
      RelativeLayout myAboutInfo = rootView.findViewById(id);
      if (myAboutInfo == null) {
        break missingId;
      }

      id = R.id.my_about_tv;
      TextView myAboutTv = rootView.findViewById(id);
      if (myAboutTv == null) {
        break missingId;
      }

      id = R.id.my_assess;
      RelativeLayout myAssess = rootView.findViewById(id);
      if (myAssess == null) {
        break missingId;
      }

      id = R.id.my_assess_image;
      ImageView myAssessImage = rootView.findViewById(id);
      if (myAssessImage == null) {
        break missingId;
      }

      id = R.id.my_comment;
      RelativeLayout myComment = rootView.findViewById(id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.my_comment_image;
      ImageView myCommentImage = rootView.findViewById(id);
      if (myCommentImage == null) {
        break missingId;
      }

      id = R.id.my_comment_tv;
      TextView myCommentTv = rootView.findViewById(id);
      if (myCommentTv == null) {
        break missingId;
      }

      id = R.id.my_customer_img;
      ImageView myCustomerImg = rootView.findViewById(id);
      if (myCustomerImg == null) {
        break missingId;
      }

      id = R.id.my_dock_info;
      RelativeLayout myDockInfo = rootView.findViewById(id);
      if (myDockInfo == null) {
        break missingId;
      }

      id = R.id.my_dock_info_image;
      ImageView myDockInfoImage = rootView.findViewById(id);
      if (myDockInfoImage == null) {
        break missingId;
      }

      id = R.id.my_dock_info_tv;
      TextView myDockInfoTv = rootView.findViewById(id);
      if (myDockInfoTv == null) {
        break missingId;
      }

      id = R.id.my_info;
      RelativeLayout myInfo = rootView.findViewById(id);
      if (myInfo == null) {
        break missingId;
      }

      id = R.id.my_new_version;
      TextView myNewVersion = rootView.findViewById(id);
      if (myNewVersion == null) {
        break missingId;
      }

      id = R.id.my_phone;
      TextView myPhone = rootView.findViewById(id);
      if (myPhone == null) {
        break missingId;
      }

      id = R.id.my_product;
      RelativeLayout myProduct = rootView.findViewById(id);
      if (myProduct == null) {
        break missingId;
      }

      id = R.id.my_product_image;
      ImageView myProductImage = rootView.findViewById(id);
      if (myProductImage == null) {
        break missingId;
      }

      id = R.id.my_product_tv;
      TextView myProductTv = rootView.findViewById(id);
      if (myProductTv == null) {
        break missingId;
      }

      id = R.id.my_settings;
      RelativeLayout mySettings = rootView.findViewById(id);
      if (mySettings == null) {
        break missingId;
      }

      id = R.id.my_settings_image;
      ImageView mySettingsImage = rootView.findViewById(id);
      if (mySettingsImage == null) {
        break missingId;
      }

      id = R.id.my_settings_tv;
      TextView mySettingsTv = rootView.findViewById(id);
      if (mySettingsTv == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so no lookup or null check is needed. The cast
      // throws ClassCastException if the layout root is some other type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rel_customer;
      RelativeLayout relCustomer = rootView.findViewById(id);
      if (relCustomer == null) {
        break missingId;
      }

      id = R.id.right_lay;
      LinearLayout rightLay = rootView.findViewById(id);
      if (rightLay == null) {
        break missingId;
      }

      id = R.id.text_kf;
      TextView textKf = rootView.findViewById(id);
      if (textKf == null) {
        break missingId;
      }

      id = R.id.text_kfNum;
      TextView textKfNum = rootView.findViewById(id);
      if (textKfNum == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_lay;
      LinearLayout vipLay = rootView.findViewById(id);
      if (vipLay == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = rootView.findViewById(id);
      if (vipStatus == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = rootView.findViewById(id);
      if (walletBalance == null) {
        break missingId;
      }

      id = R.id.wallet_balance_num;
      TextView walletBalanceNum = rootView.findViewById(id);
      if (walletBalanceNum == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as rootView
      // and once as refreshLayout.
      return new FragmentMyBinding((SmartRefreshLayout) rootView, btnNewVersion, buttonFz,
          cumulativeIncome, cumulativeIncomeNum, freeVip, freeVipImage, iconRight, inviteNum,
          inviteTv, ivNewVersione, joinMembership, llInvite, llTx, myAboutImage, myAboutInfo,
          myAboutTv, myAssess, myAssessImage, myComment, myCommentImage, myCommentTv, myCustomerImg,
          myDockInfo, myDockInfoImage, myDockInfoTv, myInfo, myNewVersion, myPhone, myProduct,
          myProductImage, myProductTv, mySettings, mySettingsImage, mySettingsTv, refreshLayout,
          relCustomer, rightLay, textKf, textKfNum, tvCustomer, vipImage, vipLay, vipStatus,
          walletBalance, walletBalanceNum);
    }
    // id still holds the ID whose lookup failed, because each step sets id before searching.
    // getResourceName turns it into a full name of the form package:id/entry, so a missing
    // button_fz is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that a layout lacking any required view fails at bind time with the view named,
    // and the caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
