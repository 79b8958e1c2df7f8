/*
 * Binds the phone-verification layout, with its name and phone inputs, price rows and counters, to
 * typed fields, and binds its included title bar through ActivityTitleBinding. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks each id in a fixed order,
 * builds the nested title binding as soon as that view is found, and calls the private constructor
 * only when every lookup has succeeded.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

/**
 * All fields are final and non-null, because bind creates an instance only after a complete set of
 * lookups.
 */
public final class ActivityPhoneVerifyBinding implements ViewBinding {
  /**
   * The top element of the layout, cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its button-style name, this field is declared as a TextView, and the layout must use a
   * view of a matching type.
   */
  @NonNull
  public final TextView btnVerifyPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * A nested binding rather than a view; its getRoot gives the included title bar.
   */
  @NonNull
  public final ActivityTitleBinding includeTitle;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final LinearLayout llGeneralUse;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGeneralPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private, so bind is the only place instances are made.
   */
  private ActivityPhoneVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnVerifyPhone, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ActivityTitleBinding includeTitle, @NonNull ImageView ivLineBottom,
      @NonNull LinearLayout llGeneralUse, @NonNull LinearLayout llVipPrice, @NonNull TextView tvCount,
      @NonNull TextView tvGeneralPrice, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRemainingTimes, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.btnVerifyPhone = btnVerifyPhone;
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
    this.ivLineBottom = ivLineBottom;
    this.llGeneralUse = llGeneralUse;
    this.llVipPrice = llVipPrice;
    this.tvCount = tvCount;
    this.tvGeneralPrice = tvGeneralPrice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so this call returns the inflated root; the parent, if
    // any, supplies only layout parameters.
    View root = inflater.inflate(R.layout.activity_phone_verify, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneVerifyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order, and id is updated before each one so a break reports the id
    // that failed. If tv_phone is missing, the message names tv_phone even though the title
    // binding was already built.
    missingId: {
      id = R.id.btn_verify_phone;
      TextView btnVerifyPhone = rootView.findViewById(id);
      if (btnVerifyPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The root of the included layout is looked up as a plain View, and its children are handled
      // by its own binding.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence, so a child missing inside the title layout throws
      // there, before the ids after include_title here are checked.
      ActivityTitleBinding binding_includeTitle = ActivityTitleBinding.bind(includeTitle);

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = rootView.findViewById(id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.ll_general_use;
      LinearLayout llGeneralUse = rootView.findViewById(id);
      if (llGeneralUse == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_general_price;
      TextView tvGeneralPrice = rootView.findViewById(id);
      if (tvGeneralPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      TextView tvRemainingTimes = rootView.findViewById(id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child and the nested binding exist.
      return new ActivityPhoneVerifyBinding((ConstraintLayout) rootView, btnVerifyPhone, etName,
          etPhone, binding_includeTitle, ivLineBottom, llGeneralUse, llVipPrice, tvCount,
          tvGeneralPrice, tvName, tvPhone, tvRemainingTimes, tvVipPrice);
    }
    // getResourceName turns the saved id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
