/*
 * Binds consult_list_item, a ConstraintLayout holding an image and three text views, and exposes
 * the root a second time as itemLayout. bind looks up image, text_bt, text_date and text_name in
 * that order. It then takes itemLayout from the root itself without a lookup, so itemLayout's
 * absence can never be reported. The first missing child aborts binding with a
 * NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ConsultListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Always the same object that getRoot returns, because bind assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textBt;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textName;

  /**
   * Parameter order differs from field order: itemLayout comes last here, and bind passes the root
   * both first and last.
   */
  private ConsultListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView textBt, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.textBt = textBt;
    this.textDate = textDate;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true flag attaches the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.consult_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_bt;
      TextView textBt = rootView.findViewById(id);
      if (textBt == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // No ID lookup is made for itemLayout, so it cannot fail the missing-view check. A
      // non-ConstraintLayout root throws ClassCastException here instead.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      // For example, if text_date is missing, image and text_bt are found, id is left at
      // R.id.text_date, and this constructor is never reached.
      return new ConsultListItemBinding((ConstraintLayout) rootView, image, textBt, textDate,
          textName, itemLayout);
    }
    // The name comes from whichever of the four lookups broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
