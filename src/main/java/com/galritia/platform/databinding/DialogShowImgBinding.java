/*
 * Wraps an inflated dialog_show_img view tree and gives direct access to its image Banner and
 * close button. inflate builds the views and then calls bind, and bind also accepts a root
 * inflated elsewhere. Each lookup must succeed, or construction stops with an exception before any
 * binding object exists.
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
 * Binding for R.layout.dialog_show_img: the detail images pager and its close button.
 */
public final class DialogShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final ImageView ivClose;

  private DialogShowImgBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerImg,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; adding the view to it is
    // left to the check below.
    View root = inflater.inflate(R.layout.dialog_show_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; the single-argument inflate
      // avoids this by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowImgBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner_img;
      Banner bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        // Stops at the first missing view, so bannerImg is reported before ivClose if both are
        // absent.
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout; any other view type fails this cast.
      return new DialogShowImgBinding((RelativeLayout) rootView, bannerImg, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's full resource name, built from id as it stood when
    // the lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
