/*
 * Binds the activity_add_phone layout to typed fields through inflate and bind. bind resolves five
 * required ids, stops at the first one that is absent, and wraps header_title in an
 * IncludeNewToolbarBinding. getRoot returns the ConstraintLayout that bind received.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityAddPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddPhone;

  @NonNull
  public final EditText etPhone;

  /**
   * Nested binding for the included toolbar, created from the view with id header_title.
   */
  @NonNull
  public final IncludeNewToolbarBinding headerTitle;

  @NonNull
  public final RecyclerView recyclePhone;

  @NonNull
  public final TextView tvAddPhoneText;

  /**
   * Plain View, found without a cast, so any view class is accepted under this id.
   */
  @NonNull
  public final View view;

  private ActivityAddPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddPhone,
      @NonNull EditText etPhone, @NonNull IncludeNewToolbarBinding headerTitle,
      @NonNull RecyclerView recyclePhone, @NonNull TextView tvAddPhoneText, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddPhone = btnAddPhone;
    this.etPhone = etPhone;
    this.headerTitle = headerTitle;
    this.recyclePhone = recyclePhone;
    this.tvAddPhoneText = tvAddPhoneText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root, even when a parent is supplied for
    // layout params.
    View root = inflater.inflate(R.layout.activity_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_add_phone;
      Button btnAddPhone = (Button) rootView.findViewById(id);
      if (btnAddPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates from here, before recycle_phone is checked.
      IncludeNewToolbarBinding binding_headerTitle = IncludeNewToolbarBinding.bind(headerTitle);

      id = R.id.recycle_phone;
      RecyclerView recyclePhone = (RecyclerView) rootView.findViewById(id);
      if (recyclePhone == null) {
        break missingId;
      }

      id = R.id.tv_add_phone_text;
      TextView tvAddPhoneText = (TextView) rootView.findViewById(id);
      if (tvAddPhoneText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new ActivityAddPhoneBinding((ConstraintLayout) rootView, btnAddPhone, etPhone,
          binding_headerTitle, recyclePhone, tvAddPhoneText, view);
    }
    // Reached only through a break; for a missing et_phone the name ends in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
