/*
 * Wraps the inflated order-detail layout in one object whose final fields hold its eighteen child
 * views, so callers look each view up once instead of calling findViewById repeatedly. Both
 * inflate overloads inflate the layout and then call bind; a caller that already has the inflated
 * tree can call bind directly. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found. The object holds no other state, and each field
 * keeps pointing at the view from the tree it was built from.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller has one.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * This is the top view of the layout, cast to LinearLayout in bind; if the layout's top element
   * were another type, bind would throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCallPhone;

  @NonNull
  public final EditText etOrderDesc;

  @NonNull
  public final LinearLayout llDetailPhone;

  @NonNull
  public final LinearLayout llEditDesc;

  @NonNull
  public final LinearLayout llGeneralUse;

  @NonNull
  public final LinearLayout llOrderBottom;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final RecyclerView recycleDescList;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvEditContent;

  @NonNull
  public final TextView tvEditSm;

  @NonNull
  public final TextView tvGeneralPrice;

  @NonNull
  public final TextView tvOrderDetailAddress;

  @NonNull
  public final TextView tvOrderPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSaveDesc;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Private so that the checks in bind cannot be bypassed; it only stores the views it is given.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCallPhone,
      @NonNull EditText etOrderDesc, @NonNull LinearLayout llDetailPhone,
      @NonNull LinearLayout llEditDesc, @NonNull LinearLayout llGeneralUse,
      @NonNull LinearLayout llOrderBottom, @NonNull LinearLayout llVipPrice,
      @NonNull RecyclerView recycleDescList, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCheckType, @NonNull TextView tvEditContent, @NonNull TextView tvEditSm,
      @NonNull TextView tvGeneralPrice, @NonNull TextView tvOrderDetailAddress,
      @NonNull TextView tvOrderPhone, @NonNull TextView tvReason, @NonNull TextView tvSaveDesc,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.btnCallPhone = btnCallPhone;
    this.etOrderDesc = etOrderDesc;
    this.llDetailPhone = llDetailPhone;
    this.llEditDesc = llEditDesc;
    this.llGeneralUse = llGeneralUse;
    this.llOrderBottom = llOrderBottom;
    this.llVipPrice = llVipPrice;
    this.recycleDescList = recycleDescList;
    this.recyclerview = recyclerview;
    this.tvCheckType = tvCheckType;
    this.tvEditContent = tvEditContent;
    this.tvEditSm = tvEditSm;
    this.tvGeneralPrice = tvGeneralPrice;
    this.tvOrderDetailAddress = tvOrderDetailAddress;
    this.tvOrderPhone = tvOrderPhone;
    this.tvReason = tvReason;
    this.tvSaveDesc = tvSaveDesc;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns a detached tree whose root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so this call returns the inflated root rather than the
    // parent. The parent is still passed so the root receives layout parameters suited to that
    // parent.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the lookup that
    // failed. For example, if tv_reason is absent, the fifteen lookups before it succeed, id is
    // set to R.id.tv_reason, the break runs, and the message names that id. findViewById searches
    // the whole subtree, and when an id occurs more than once it returns the first match.
    missingId: {
      id = R.id.btn_call_phone;
      Button btnCallPhone = rootView.findViewById(id);
      if (btnCallPhone == null) {
        break missingId;
      }

      id = R.id.et_order_desc;
      EditText etOrderDesc = rootView.findViewById(id);
      if (etOrderDesc == null) {
        break missingId;
      }

      id = R.id.ll_detail_phone;
      LinearLayout llDetailPhone = rootView.findViewById(id);
      if (llDetailPhone == null) {
        break missingId;
      }

      id = R.id.ll_edit_desc;
      LinearLayout llEditDesc = rootView.findViewById(id);
      if (llEditDesc == null) {
        break missingId;
      }

      id = R.id.ll_general_use;
      LinearLayout llGeneralUse = rootView.findViewById(id);
      if (llGeneralUse == null) {
        break missingId;
      }

      id = R.id.ll_order_bottom;
      LinearLayout llOrderBottom = rootView.findViewById(id);
      if (llOrderBottom == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.recycle_desc_list;
      RecyclerView recycleDescList = rootView.findViewById(id);
      if (recycleDescList == null) {
        break missingId;
      }

      // The id has the same name as the field, so this looks up the view whose id is literally
      // recyclerview.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = rootView.findViewById(id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_edit_content;
      TextView tvEditContent = rootView.findViewById(id);
      if (tvEditContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_sm;
      TextView tvEditSm = rootView.findViewById(id);
      if (tvEditSm == null) {
        break missingId;
      }

      id = R.id.tv_general_price;
      TextView tvGeneralPrice = rootView.findViewById(id);
      if (tvGeneralPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_address;
      TextView tvOrderDetailAddress = rootView.findViewById(id);
      if (tvOrderDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_phone;
      TextView tvOrderPhone = rootView.findViewById(id);
      if (tvOrderPhone == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_save_desc;
      TextView tvSaveDesc = rootView.findViewById(id);
      if (tvSaveDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast here only after every child has been found.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnCallPhone, etOrderDesc,
          llDetailPhone, llEditDesc, llGeneralUse, llOrderBottom, llVipPrice, recycleDescList,
          recyclerview, tvCheckType, tvEditContent, tvEditSm, tvGeneralPrice, tvOrderDetailAddress,
          tvOrderPhone, tvReason, tvSaveDesc, tvVipPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, so
    // the message shows which view is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, while binding, means a mismatch between layout and code shows up at once and
    // never as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
