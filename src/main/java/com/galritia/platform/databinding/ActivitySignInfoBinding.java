/*
 * Binds the activity_sign_info layout, exposing a Banner view and an included header whose subtree
 * is wrapped in its own IncludeNewToolbarBinding. Both inflate overloads pass the inflated root to
 * bind. bind resolves the banner first and the header second, and throws with the resource name of
 * the first one not found. A returned instance therefore holds both views and a ConstraintLayout
 * root.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.youth.banner.Banner;

public final class ActivitySignInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerImg;

  @NonNull
  public final IncludeNewToolbarBinding headerTitle;

  private ActivitySignInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerImg,
      @NonNull IncludeNewToolbarBinding headerTitle) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner_img;
      // The Banner type comes from the generic cast in the assignment. A view with this ID but of
      // another class throws ClassCastException rather than being returned.
      Banner bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.header_title;
      View headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }
      // The header's own inner views are resolved by this call, not by the lookups in this method.
      IncludeNewToolbarBinding binding_headerTitle = IncludeNewToolbarBinding.bind(headerTitle);

      return new ActivitySignInfoBinding((ConstraintLayout) rootView, bannerImg,
          binding_headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
