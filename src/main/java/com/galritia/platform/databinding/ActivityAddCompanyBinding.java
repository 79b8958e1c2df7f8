/*
 * Binds the activity_add_company layout to typed fields through the same inflate-then-bind path.
 * bind checks the required ids in order and throws on the first one that is absent. new_bar is
 * wrapped in an IncludeNewToolbarBinding, and the two divider lines are kept as plain views.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityAddCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddCompany;

  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final EditText etCompanyName;

  /**
   * Nested binding for the included toolbar, built inside bind from the view with id new_bar.
   */
  @NonNull
  public final IncludeNewToolbarBinding newBar;

  @NonNull
  public final RecyclerView recycleCompanyList;

  @NonNull
  public final TextView tvCompanyNameTitle;

  @NonNull
  public final TextView tvPhoneDesc;

  /**
   * Typed only as View, so the layout may use any view class under this id without a cast failing.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineMiddle;

  private ActivityAddCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddCompany, @NonNull TextView btnChangePhone,
      @NonNull EditText etCompanyName, @NonNull IncludeNewToolbarBinding newBar,
      @NonNull RecyclerView recycleCompanyList, @NonNull TextView tvCompanyNameTitle,
      @NonNull TextView tvPhoneDesc, @NonNull View viewLineBottom, @NonNull View viewLineMiddle) {
    this.rootView = rootView;
    this.btnAddCompany = btnAddCompany;
    this.btnChangePhone = btnChangePhone;
    this.etCompanyName = etCompanyName;
    this.newBar = newBar;
    this.recycleCompanyList = recycleCompanyList;
    this.tvCompanyNameTitle = tvCompanyNameTitle;
    this.tvPhoneDesc = tvPhoneDesc;
    this.viewLineBottom = viewLineBottom;
    this.viewLineMiddle = viewLineMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself; when a parent is given it
    // still informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_add_company;
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so a second view with the same id deeper down is never bound.
      TextView btnAddCompany = (TextView) rootView.findViewById(id);
      if (btnAddCompany == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      TextView btnChangePhone = (TextView) rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = (EditText) rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.new_bar;
      View newBar = rootView.findViewById(id);
      if (newBar == null) {
        break missingId;
      }
      // Runs only after new_bar was found; any failure inside the nested bind propagates from
      // here.
      IncludeNewToolbarBinding binding_newBar = IncludeNewToolbarBinding.bind(newBar);

      id = R.id.recycle_company_list;
      RecyclerView recycleCompanyList = (RecyclerView) rootView.findViewById(id);
      if (recycleCompanyList == null) {
        break missingId;
      }

      id = R.id.tv_company_name_title;
      TextView tvCompanyNameTitle = (TextView) rootView.findViewById(id);
      if (tvCompanyNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = (TextView) rootView.findViewById(id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_middle;
      View viewLineMiddle = rootView.findViewById(id);
      if (viewLineMiddle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // after every child lookup succeeded.
      return new ActivityAddCompanyBinding((ConstraintLayout) rootView, btnAddCompany, btnChangePhone,
          etCompanyName, binding_newBar, recycleCompanyList, tvCompanyNameTitle, tvPhoneDesc,
          viewLineBottom, viewLineMiddle);
    }
    // id still holds the lookup that failed. For example, a tree without view_line_middle gets
    // through the first eight checks and reports that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
