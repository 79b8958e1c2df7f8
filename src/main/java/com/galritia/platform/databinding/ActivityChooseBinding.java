/*
 * Gives typed access to the activity_choose layout: two Buttons, three LinearLayouts, a
 * RecyclerView and three TextViews under a LinearLayout root. bind looks up all nine by id in
 * field order and throws NullPointerException with the resource name of the first one missing.
 * Otherwise it passes them to the private constructor, so a finished binding never holds a null
 * view. inflate builds the tree and hands it to bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so the views under btn_filter_cancel and btn_filter_ok must be Buttons or
   * subclasses; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button btnFilterCancel;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llProfession;

  /**
   * The same field name and id as in other bindings here, but it is looked up only within this
   * layout's tree.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textProfession;

  private ActivityChooseBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterCancel,
      @NonNull Button btnFilterOk, @NonNull LinearLayout llAddress, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llProfession, @NonNull RecyclerView recyclerview,
      @NonNull TextView textAddress, @NonNull TextView textNumber,
      @NonNull TextView textProfession) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    this.llAddress = llAddress;
    this.llNumber = llNumber;
    this.llProfession = llProfession;
    this.recyclerview = recyclerview;
    this.textAddress = textAddress;
    this.textNumber = textNumber;
    this.textProfession = textProfession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose, parent, false);
    // When attachToParent is true, parent must be non-null, because a null parent reaches addView
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: the two buttons, the three LinearLayouts, recyclerview, then
      // the three TextViews. For example, if both ll_number and text_number are absent, the
      // exception names ll_number.
      id = R.id.btn_filter_cancel;
      Button btnFilterCancel = rootView.findViewById(id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      Button btnFilterOk = rootView.findViewById(id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_profession;
      LinearLayout llProfession = rootView.findViewById(id);
      if (llProfession == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = rootView.findViewById(id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = rootView.findViewById(id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_profession;
      TextView textProfession = rootView.findViewById(id);
      if (textProfession == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded. The root cast requires a LinearLayout
      // at the top of the layout.
      return new ActivityChooseBinding((LinearLayout) rootView, btnFilterCancel, btnFilterOk,
          llAddress, llNumber, llProfession, recyclerview, textAddress, textNumber,
          textProfession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, for a missing
    // text_profession it ends in id/text_profession.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
