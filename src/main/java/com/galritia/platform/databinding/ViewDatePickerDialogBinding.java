/*
 * Binds the view_date_picker_dialog resource, whose LinearLayout root holds a date picker in a
 * content area and a button group with cancel and OK buttons and two divider views. inflate builds
 * the tree and passes the root to bind, which checks seven child ids in a fixed order and builds
 * the binding only when every one resolves. Callers read the public fields after that; the class
 * keeps no other state.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ViewDatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  /**
   * Held as a plain View, so bind does no cast on it and any widget class the layout uses for this
   * id satisfies the lookup.
   */
  @NonNull
  public final View buttonHorizontalDivider;

  @NonNull
  public final View buttonVerticalDivider;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Button okButton;

  private ViewDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull View buttonHorizontalDivider,
      @NonNull View buttonVerticalDivider, @NonNull Button cancelButton,
      @NonNull RelativeLayout contentLayout, @NonNull DatePicker datePicker,
      @NonNull Button okButton) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.buttonHorizontalDivider = buttonHorizontalDivider;
    this.buttonVerticalDivider = buttonVerticalDivider;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.datePicker = datePicker;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive the root's layout params; attaching by hand keeps
    // root, not parent, as the value handed to bind. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.view_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Ids are checked in field order; if both buttons were absent, id would end as
    // R.id.cancelButton because the cancel check comes before the OK check, so only that name
    // reaches the exception message.
    missingId: {
      id = R.id.buttonGroup;
      LinearLayout buttonGroup = (LinearLayout) rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.buttonHorizontalDivider;
      View buttonHorizontalDivider = rootView.findViewById(id);
      if (buttonHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.buttonVerticalDivider;
      View buttonVerticalDivider = rootView.findViewById(id);
      if (buttonVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = (DatePicker) rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      Button okButton = (Button) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      return new ViewDatePickerDialogBinding((LinearLayout) rootView, buttonGroup,
          buttonHorizontalDivider, buttonVerticalDivider, cancelButton, contentLayout, datePicker,
          okButton);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/datePicker, so the exception text names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
