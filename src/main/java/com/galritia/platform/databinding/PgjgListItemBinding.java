/*
 * Binds the pgjg_list_item layout, a row with a checkbox, an image and three TextViews under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind resolves each child
 * by id and either returns a fully populated binding or throws, naming the first child it could
 * not find.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PgjgListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  /**
   * Refers to the same LinearLayout as rootView, because both are taken from casting the view
   * passed to bind.
   */
  @NonNull
  public final LinearLayout rootCopy;

  private PgjgListItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView image, @NonNull TextView textName, @NonNull TextView textPrice,
      @NonNull TextView textTime, @NonNull LinearLayout rootCopy) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.rootCopy = rootCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgjgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created with attachToRoot false even when a parent is given, so the parent only
   * supplies layout params. The root is added afterwards when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static PgjgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgjg_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgjgListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Checks run checkbox, image, text_name, text_price, then text_time. If image and text_time
    // are both absent, id stops at image.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = rootView.findViewById(id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      LinearLayout rootCopy = (LinearLayout) rootView;

      return new PgjgListItemBinding((LinearLayout) rootView, checkbox, image, textName, textPrice,
          textTime, rootCopy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
