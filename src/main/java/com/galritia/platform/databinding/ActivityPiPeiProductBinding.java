/*
 * Wraps the root of the pi-pei product layout in a binding that exposes no child views. The
 * inflate overloads inflate the layout and call bind, which checks only that the root is non-null
 * and casts it to LinearLayout.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityPiPeiProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityPiPeiProductBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiPeiProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiPeiProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to the parent only if asked; attaching with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.activity_pi_pei_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiPeiProductBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only error reported with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityPiPeiProductBinding((LinearLayout) rootView);
  }
}
