/*
 * Binds banner_new_image, whose only view is an ImageView used as both root and image field. bind
 * skips ID lookups, rejects null and casts whatever it is given.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class BannerNewImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private BannerNewImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerNewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The flag below adds the view manually, and that needs a parent.
    View root = inflater.inflate(R.layout.banner_new_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerNewImageBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit check is the only failure message bind can give
    // besides a cast error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and image refer to the same ImageView, and any other root type throws
    // ClassCastException.
    return new BannerNewImageBinding((ImageView) rootView, (ImageView) rootView);
  }
}
