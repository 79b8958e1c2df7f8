/*
 * View binding for the activity_activate_vip layout. It holds typed references to seventeen views:
 * the back and VIP images, three price layouts with their three price texts, the pay button, a
 * RecyclerView, the title bar, the user information layout and its texts, a plain view, and the
 * end-time and equity texts. bind looks them up one by one in a fixed order and builds the binding
 * only when all seventeen are found. Otherwise it throws with the name of the first missing view.
 * Both inflate overloads pass their root to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityActivateVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView vipImage;

  /**
   * The price layouts and the price texts form three numbered pairs, ll_price1 with text_price1
   * through ll_price3 with text_price3.
   */
  @NonNull
  public final LinearLayout price1Layout;

  @NonNull
  public final LinearLayout price2Layout;

  @NonNull
  public final LinearLayout price3Layout;

  @NonNull
  public final Button payButton;

  /**
   * Taken from the view with id recyclerview_mine.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView price1Text;

  @NonNull
  public final TextView price2Text;

  @NonNull
  public final TextView price3Text;

  /**
   * Typed as RelativeLayout, so the view with id title_bar must be one; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView vipPhoneText;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Typed as a plain View, so the view with id view_vip can be any kind of view.
   */
  @NonNull
  public final View vipView;

  @NonNull
  public final TextView vipEndTimeText;

  @NonNull
  public final TextView vipEquityText;

  /**
   * Private, so only bind creates instances, and each field is non-null once one exists.
   */
  private ActivityActivateVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView vipImage, @NonNull LinearLayout price1Layout,
      @NonNull LinearLayout price2Layout, @NonNull LinearLayout price3Layout,
      @NonNull Button payButton, @NonNull RecyclerView recyclerView, @NonNull TextView price1Text,
      @NonNull TextView price2Text, @NonNull TextView price3Text, @NonNull RelativeLayout titleBar,
      @NonNull TextView vipPhoneText, @NonNull LinearLayout userInfoLayout,
      @NonNull TextView userPhoneText, @NonNull View vipView, @NonNull TextView vipEndTimeText,
      @NonNull TextView vipEquityText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.vipImage = vipImage;
    this.price1Layout = price1Layout;
    this.price2Layout = price2Layout;
    this.price3Layout = price3Layout;
    this.payButton = payButton;
    this.recyclerView = recyclerView;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
    this.price3Text = price3Text;
    this.titleBar = titleBar;
    this.vipPhoneText = vipPhoneText;
    this.userInfoLayout = userInfoLayout;
    this.userPhoneText = userPhoneText;
    this.vipView = vipView;
    this.vipEndTimeText = vipEndTimeText;
    this.vipEquityText = vipEquityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters, for callers that attach it
    // themselves, such as setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added afterwards only when asked; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_activate_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateVipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and its ID is reported.
    int id;
    // The lookups run in field order from back_image to vip_equity, so when several views are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView vipImage = rootView.findViewById(id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.ll_price1;
      LinearLayout price1Layout = rootView.findViewById(id);
      if (price1Layout == null) {
        break missingId;
      }

      id = R.id.ll_price2;
      LinearLayout price2Layout = rootView.findViewById(id);
      if (price2Layout == null) {
        break missingId;
      }

      id = R.id.ll_price3;
      LinearLayout price3Layout = rootView.findViewById(id);
      if (price3Layout == null) {
        break missingId;
      }

      id = R.id.pay_vip;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The RecyclerView is checked like any other view; an absent list stops the binding even if
      // the views after it exist.
      id = R.id.recyclerview_mine;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_price1;
      TextView price1Text = rootView.findViewById(id);
      if (price1Text == null) {
        break missingId;
      }

      id = R.id.text_price2;
      TextView price2Text = rootView.findViewById(id);
      if (price2Text == null) {
        break missingId;
      }

      id = R.id.text_price3;
      TextView price3Text = rootView.findViewById(id);
      if (price3Text == null) {
        break missingId;
      }

      // Each findViewById result is cast to the declared local type, so a view of the wrong type
      // throws here and never reaches the null check.
      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_phone;
      TextView vipPhoneText = rootView.findViewById(id);
      if (vipPhoneText == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfoLayout = rootView.findViewById(id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_phone;
      TextView userPhoneText = rootView.findViewById(id);
      if (userPhoneText == null) {
        break missingId;
      }

      // Only presence is required here, because the local variable takes any View.
      id = R.id.view_vip;
      View vipView = rootView.findViewById(id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.vip_end_time;
      TextView vipEndTimeText = rootView.findViewById(id);
      if (vipEndTimeText == null) {
        break missingId;
      }

      id = R.id.vip_equity;
      TextView vipEquityText = rootView.findViewById(id);
      if (vipEquityText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one for the
      // binding to be built.
      return new ActivityActivateVipBinding((LinearLayout) rootView, backImage, vipImage,
          price1Layout, price2Layout, price3Layout, payButton, recyclerView, price1Text, price2Text,
          price3Text, titleBar, vipPhoneText, userInfoLayout, userPhoneText, vipView, vipEndTimeText,
          vipEquityText);
    }
    // The id still holds the value from the failed lookup, and getResourceName gives a name in
    // package:type/entry form, such as one ending in ":id/pay_vip".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers that catch that type also catch a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
