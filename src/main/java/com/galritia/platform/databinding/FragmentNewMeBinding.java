/*
 * Keeps direct references to the views of the fragment_new_me layout so callers can reach them
 * without repeated lookups. Every instance comes from bind, which the inflate overloads call after
 * inflating the layout, or which a caller can run on a view inflated elsewhere. bind resolves each
 * required child by ID and hands them all to the private constructor. A missing view aborts
 * binding with an exception, so a partially filled object is never produced and the final fields
 * never change afterwards.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class FragmentNewMeBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the passed root to ConstraintLayout, so binding a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout IDs they are read from, for example this one comes from
   * iv_my_action and userNameText from tv_user_name; bind holds the full mapping.
   */
  @NonNull
  public final ImageView myActionImage;

  @NonNull
  public final ImageView roundBgImage;

  @NonNull
  public final ImageView topBgImage;

  @NonNull
  public final RecyclerView itemFunctionList;

  @NonNull
  public final RecyclerView serviceUserList;

  @NonNull
  public final TextView addCompanyText;

  @NonNull
  public final TextView businessProgressText;

  @NonNull
  public final TextView companyInfoText;

  @NonNull
  public final TextView moneyDataText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView serviceEmptyText;

  @NonNull
  public final TextView userCompanyNameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  /**
   * Only bind calls this, and only after every lookup succeeded, which is what backs the NonNull
   * annotations on the fields.
   */
  private FragmentNewMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMyAction,
      @NonNull ImageView ivRoundBg, @NonNull ImageView ivTopBg, @NonNull RecyclerView rvItemFunction,
      @NonNull RecyclerView rvServiceUser, @NonNull TextView tvAddCompany,
      @NonNull TextView tvBusinessProgress, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvMoneyData, @NonNull TextView tvService, @NonNull TextView tvServiceEmpty,
      @NonNull TextView tvUserCompanyName, @NonNull TextView tvUserName,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.myActionImage = ivMyAction;
    this.roundBgImage = ivRoundBg;
    this.topBgImage = ivTopBg;
    this.itemFunctionList = rvItemFunction;
    this.serviceUserList = rvServiceUser;
    this.addCompanyText = tvAddCompany;
    this.businessProgressText = tvBusinessProgress;
    this.companyInfoText = tvCompanyInfo;
    this.moneyDataText = tvMoneyData;
    this.serviceText = tvService;
    this.serviceEmptyText = tvServiceEmpty;
    this.userCompanyNameText = tvUserCompanyName;
    this.userNameText = tvUserName;
    this.lineBottom = viewLineBottom;
    this.lineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_* attributes, and the returned root
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters resolve against it;
   * attaching is done separately with addView. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentNewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentNewMeBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so after a failed lookup this still names the
    // view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and falling
    // through to the throw. Lookups run in a fixed order, so only the first missing view of the
    // fifteen is reported.
    missingId: {
      id = R.id.iv_my_action;
      ImageView ivMyAction = rootView.findViewById(id);
      if (ivMyAction == null) {
        break missingId;
      }

      id = R.id.iv_round_bg;
      ImageView ivRoundBg = rootView.findViewById(id);
      if (ivRoundBg == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rv_item_function;
      RecyclerView rvItemFunction = rootView.findViewById(id);
      if (rvItemFunction == null) {
        break missingId;
      }

      id = R.id.rv_service_user;
      RecyclerView rvServiceUser = rootView.findViewById(id);
      if (rvServiceUser == null) {
        break missingId;
      }

      id = R.id.tv_add_company;
      TextView tvAddCompany = rootView.findViewById(id);
      if (tvAddCompany == null) {
        break missingId;
      }

      id = R.id.tv_business_progress;
      TextView tvBusinessProgress = rootView.findViewById(id);
      if (tvBusinessProgress == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_money_data;
      TextView tvMoneyData = rootView.findViewById(id);
      if (tvMoneyData == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_empty;
      TextView tvServiceEmpty = rootView.findViewById(id);
      if (tvServiceEmpty == null) {
        break missingId;
      }

      id = R.id.tv_user_company_name;
      TextView tvUserCompanyName = rootView.findViewById(id);
      if (tvUserCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new FragmentNewMeBinding((ConstraintLayout) rootView, ivMyAction, ivRoundBg, ivTopBg,
          rvItemFunction, rvServiceUser, tvAddCompany, tvBusinessProgress, tvCompanyInfo,
          tvMoneyData, tvService, tvServiceEmpty, tvUserCompanyName, tvUserName, viewLineBottom,
          viewLineTop);
    }
    // Example: if tv_service is absent but every view checked before it exists, id holds
    // R.id.tv_service here, and the message ends with a resource name of the form
    // package:id/tv_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
