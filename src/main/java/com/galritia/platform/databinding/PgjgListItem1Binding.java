/*
 * Wraps one inflated pgjg_list_item1 row and gives callers typed references to its button, two
 * images, two inner LinearLayouts and four TextViews. Both inflate overloads inflate the layout
 * and pass the new root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every lookup succeeds. The instance holds nothing beyond these view
 * references, so callers read and write the row through its public fields.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PgjgListItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCd;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageZgj;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXq;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPm;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  /**
   * Holds the very same object as rootView, since both come from the same cast in bind, so changes
   * through either reference affect the one root layout.
   */
  @NonNull
  public final LinearLayout rootCopy;

  private PgjgListItem1Binding(@NonNull LinearLayout rootView, @NonNull Button buttonCd,
      @NonNull ImageView image, @NonNull ImageView imageZgj, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llXq, @NonNull TextView textName, @NonNull TextView textPm,
      @NonNull TextView textPrice, @NonNull TextView textTime, @NonNull LinearLayout rootCopy) {
    this.rootView = rootView;
    this.buttonCd = buttonCd;
    this.image = image;
    this.imageZgj = imageZgj;
    this.llTime = llTime;
    this.llXq = llXq;
    this.textName = textName;
    this.textPm = textPm;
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
  public static PgjgListItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root get layout params
   * matching the parent's type without being added. The binding then adds the root itself only
   * when attachToParent is true, and in that case parent must not be null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PgjgListItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pgjg_list_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById. The order of the lookups below
   * decides which id is reported when several are missing: with both text_pm and text_time absent,
   * the message names text_pm.
   */
  @NonNull
  public static PgjgListItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.button_cd;
      Button buttonCd = rootView.findViewById(id);
      if (buttonCd == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_zgj;
      ImageView imageZgj = rootView.findViewById(id);
      if (imageZgj == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_xq;
      LinearLayout llXq = rootView.findViewById(id);
      if (llXq == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_pm;
      TextView textPm = rootView.findViewById(id);
      if (textPm == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout, before any binding
      // is created.
      LinearLayout rootCopy = (LinearLayout) rootView;

      return new PgjgListItem1Binding((LinearLayout) rootView, buttonCd, image, imageZgj, llTime,
          llXq, textName, textPm, textPrice, textTime, rootCopy);
    }
    // id still holds the lookup that failed, so the message names that view, for example
    // "com.galritia.platform:id/text_pm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
