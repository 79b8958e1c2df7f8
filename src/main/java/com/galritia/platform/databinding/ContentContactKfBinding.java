/*
 * Binds content_contact_kf and exposes only its ConstraintLayout root, since no child view is
 * looked up. bind checks for null and casts, and the inflate overloads route through it.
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

public final class ContentContactKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentContactKfBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContactKfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContactKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Passing true without a parent fails at addView.
    View root = inflater.inflate(R.layout.content_contact_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContactKfBinding bind(@NonNull View rootView) {
    // With no child views there is no missing-ID path, so null is the only input rejected by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ContentContactKfBinding((ConstraintLayout) rootView);
  }
}
