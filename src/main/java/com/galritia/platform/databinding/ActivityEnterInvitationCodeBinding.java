/*
 * Inflates the activity_enter_invitation_code layout and keeps typed references to five of its
 * views, one of them wrapped as a nested toolbar binding. Both inflate overloads lead into bind.
 * Bind looks up each required ID under the root in a fixed order, and builds the instance only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the ID that
 * failed.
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
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityEnterInvitationCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a binding for the included toolbar rather than its bare view, built by
   * IncludeNewToolbarBinding.bind once the include is found.
   */
  @NonNull
  public final IncludeNewToolbarBinding headerTitle;

  @NonNull
  public final TextView tvAddPhoneText;

  /**
   * Filled from the view whose ID is view, not from an ID matching this field name.
   */
  @NonNull
  public final View viewExtra;

  private ActivityEnterInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCode, @NonNull EditText etPhone,
      @NonNull IncludeNewToolbarBinding headerTitle, @NonNull TextView tvAddPhoneText,
      @NonNull View viewExtra) {
    this.rootView = rootView;
    this.btnAddCode = btnAddCode;
    this.etPhone = etPhone;
    this.headerTitle = headerTitle;
    this.tvAddPhoneText = tvAddPhoneText;
    this.viewExtra = viewExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break leaves this labelled block with id still holding the ID that just failed, skipping
    // the return; labels have their own namespace, so the String named missingId below does not
    // clash.
    missingId: {
      id = R.id.btn_add_code;
      Button btnAddCode = rootView.findViewById(id);
      if (btnAddCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }
      // Runs only after the include was found, and anything the nested bind throws passes up from
      // here unchanged.
      IncludeNewToolbarBinding binding_headerTitle = IncludeNewToolbarBinding.bind(headerTitle);

      id = R.id.tv_add_phone_text;
      TextView tvAddPhoneText = rootView.findViewById(id);
      if (tvAddPhoneText == null) {
        break missingId;
      }

      id = R.id.view;
      View viewExtra = rootView.findViewById(id);
      if (viewExtra == null) {
        break missingId;
      }

      return new ActivityEnterInvitationCodeBinding((ConstraintLayout) rootView, btnAddCode,
          etPhone, binding_headerTitle, tvAddPhoneText, viewExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
