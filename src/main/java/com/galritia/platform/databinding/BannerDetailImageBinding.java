/*
 * Binds banner_detail_image, whose single view is a PinchImageView that serves as both the root
 * and the image field. bind looks nothing up. It rejects a null root and casts any other, so the
 * inflated layout's root must be a PinchImageView.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.v2.util.PinchImageView;

public final class BannerDetailImageBinding implements ViewBinding {
  @NonNull
  private final PinchImageView rootView;

  @NonNull
  public final PinchImageView image;

  private BannerDetailImageBinding(@NonNull PinchImageView rootView,
      @NonNull PinchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PinchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView call that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDetailImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get the same object. A root of another view type throws ClassCastException.
    return new BannerDetailImageBinding((PinchImageView) rootView, (PinchImageView) rootView);
  }
}
