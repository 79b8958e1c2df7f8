/*
 * Binds the toast_layout resource to typed fields: the inflate methods build the view tree and
 * hand its root to bind, which looks up each required child by id and either returns a binding
 * holding them or throws, naming the first absent id. The root must be a LinearLayout, and it
 * doubles as toastCustomParent, so both fields hold the same object.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToastImg;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup by
   * id.
   */
  @NonNull
  public final LinearLayout toastCustomParent;

  @NonNull
  public final TextView tvToastContent;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToastImg,
      @NonNull LinearLayout toastCustomParent, @NonNull TextView tvToastContent) {
    this.rootView = rootView;
    this.ivToastImg = ivToastImg;
    this.toastCustomParent = toastCustomParent;
    this.tvToastContent = tvToastContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent yet
    // return the inflated root itself, which bind needs; attaching is then done by hand. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_toast_img;
      ImageView ivToastImg = (ImageView) rootView.findViewById(id);
      if (ivToastImg == null) {
        break missingId;
      }

      LinearLayout toastCustomParent = (LinearLayout) rootView;

      id = R.id.tvToastContent;
      TextView tvToastContent = (TextView) rootView.findViewById(id);
      if (tvToastContent == null) {
        break missingId;
      }

      return new ToastLayoutBinding((LinearLayout) rootView, ivToastImg, toastCustomParent,
          tvToastContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
