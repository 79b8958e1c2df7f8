/*
 * Wraps an inflated dialog_service_img view tree and exposes its Banner pager and close ImageView
 * as final fields. Callers either inflate the layout through one of the inflate methods or hand an
 * existing root to bind. Each child is looked up once there, so later code reads the fields
 * instead of calling findViewById again.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.youth.banner.Banner;

/**
 * Binding for R.layout.dialog_service_img: the service staff's avatar pager and its close button.
 */
public final class DialogServiceImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  private DialogServiceImgBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while a non-null parent still
    // supplies layout params; attaching happens below only on request.
    View root = inflater.inflate(R.layout.dialog_service_img, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so that pair is not allowed; the
      // one-argument inflate always passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceImgBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        // Leaving the block skips the rest of the lookups, so the exception names the first
        // missing view in lookup order.
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new DialogServiceImgBinding((RelativeLayout) rootView, banner, ivClose);
    }
    // id still holds the failed lookup, so its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
