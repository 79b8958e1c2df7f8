/*
 * Holds references to the pay_type_dialog layout's views: the submit button, the button row, the
 * title, and two selectable rows with their images. bind finds the seven views by id in a fixed
 * order, throws an exception naming the first one absent, and passes the full set to the private
 * constructor. The inflate overloads only build the tree before calling bind.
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

import com.galritia.platform.R;

public final class PayTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * submitButton comes from R.id.btn_submit and buttonLayout from R.id.button_lay; the field names
   * differ from the ids.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView dialogTitleText;

  /**
   * Each row is paired with its image: wechatPay with wechatPayImg, and zifubaoPay with
   * zifubaoPayImg. The rows are typed RelativeLayout and the images ImageView.
   */
  @NonNull
  public final RelativeLayout wechatPay;

  @NonNull
  public final ImageView wechatPayImg;

  @NonNull
  public final RelativeLayout zifubaoPay;

  @NonNull
  public final ImageView zifubaoPayImg;

  /**
   * Constructor arguments follow the same order as the lookups in bind. The two RelativeLayout
   * parameters, and likewise the two ImageView parameters, could be swapped without a compile
   * error.
   */
  private PayTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout buttonLay, @NonNull TextView dialogTitleText,
      @NonNull RelativeLayout wechatPay, @NonNull ImageView wechatPayImg,
      @NonNull RelativeLayout zifubaoPay, @NonNull ImageView zifubaoPayImg) {
    this.root = rootView;
    this.submitButton = btnSubmit;
    this.buttonLayout = buttonLay;
    this.dialogTitleText = dialogTitleText;
    this.wechatPay = wechatPay;
    this.wechatPayImg = wechatPayImg;
    this.zifubaoPay = zifubaoPay;
    this.zifubaoPayImg = zifubaoPayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's root stays detached unless attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.pay_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayTypeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // If only zifubao_pay_img is absent, six lookups succeed before the exception names that id.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_lay;
      LinearLayout buttonLay = rootView.findViewById(id);
      if (buttonLay == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.wechat_pay;
      RelativeLayout wechatPay = rootView.findViewById(id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.wechat_pay_img;
      ImageView wechatPayImg = rootView.findViewById(id);
      if (wechatPayImg == null) {
        break missingId;
      }

      id = R.id.zifubao_pay;
      RelativeLayout zifubaoPay = rootView.findViewById(id);
      if (zifubaoPay == null) {
        break missingId;
      }

      id = R.id.zifubao_pay_img;
      ImageView zifubaoPayImg = rootView.findViewById(id);
      if (zifubaoPayImg == null) {
        break missingId;
      }

      return new PayTypeDialogBinding((LinearLayout) rootView, btnSubmit, buttonLay, dialogTitleText,
          wechatPay, wechatPayImg, zifubaoPay, zifubaoPayImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
