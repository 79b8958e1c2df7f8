/*
 * Binds the activity_company_list layout: a ConstraintLayout root with a toolbar section wrapped
 * as an IncludeNewToolbarBinding, a Button and a RecyclerView. bind checks bar_company_list,
 * btn_change_company and rv_company_list in that order, binding the toolbar as soon as it is
 * found. It throws NullPointerException naming the first missing id. inflate builds the tree and
 * passes it to bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityCompanyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by IncludeNewToolbarBinding.bind on the view under
   * R.id.bar_company_list.
   */
  @NonNull
  public final IncludeNewToolbarBinding barCompanyList;

  @NonNull
  public final Button btnChangeCompany;

  @NonNull
  public final RecyclerView rvCompanyList;

  private ActivityCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNewToolbarBinding barCompanyList, @NonNull Button btnChangeCompany,
      @NonNull RecyclerView rvCompanyList) {
    this.rootView = rootView;
    this.barCompanyList = barCompanyList;
    this.btnChangeCompany = btnChangeCompany;
    this.rvCompanyList = rvCompanyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_list, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent reaches addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bar_company_list;
      View barCompanyList = rootView.findViewById(id);
      if (barCompanyList == null) {
        break missingId;
      }
      // The nested bind runs before the button and list lookups. If it throws, that exception
      // surfaces even when later views are also missing.
      IncludeNewToolbarBinding binding_barCompanyList = IncludeNewToolbarBinding.bind(barCompanyList);

      id = R.id.btn_change_company;
      // Typed as Button, so the view under btn_change_company must be a Button or subclass;
      // otherwise the assignment throws ClassCastException.
      Button btnChangeCompany = rootView.findViewById(id);
      if (btnChangeCompany == null) {
        break missingId;
      }

      id = R.id.rv_company_list;
      RecyclerView rvCompanyList = rootView.findViewById(id);
      if (rvCompanyList == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded. The root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ActivityCompanyListBinding((ConstraintLayout) rootView, binding_barCompanyList,
          btnChangeCompany, rvCompanyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
