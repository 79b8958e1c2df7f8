/*
 * Binds the view_filter_text resource, whose whole layout is a single TextView; inflate builds it
 * and bind wraps it, with no child lookups.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

import java.util.Objects;

public final class ViewFilterTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hotSearchText;

  private ViewFilterTextBinding(@NonNull TextView rootView, @NonNull TextView hotSearchText) {
    this.rootView = rootView;
    this.hotSearchText = hotSearchText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTextBinding bind(@NonNull View rootView) {
    // With no child ids to search, the only check is on the argument itself; a null root throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // hotSearchText is the root itself, so both fields refer to one TextView; a root of another
    // class fails this cast with ClassCastException.
    TextView hotSearchText = (TextView) rootView;

    return new ViewFilterTextBinding((TextView) rootView, hotSearchText);
  }
}
