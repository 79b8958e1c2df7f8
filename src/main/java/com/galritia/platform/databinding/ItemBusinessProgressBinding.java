/*
 * Binds the item_business_progress layout, exposing a line image and a progress name text under a
 * ConstraintLayout root. bind finds iv_line and then tv_progress_name, returns a binding only when
 * both are present, and otherwise throws a NullPointerException naming the first id not found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemBusinessProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final TextView progressName;

  /**
   * Parameters arrive in lookup order, image first and text second; the differing types mean a
   * swapped call would not compile.
   */
  private ItemBusinessProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLine, @NonNull TextView tvProgressName) {
    this.rootView = rootView;
    this.lineIcon = ivLine;
    this.progressName = tvProgressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root that bind wraps; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_business_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessProgressBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if iv_line is absent, the first check breaks out with id still R.id.iv_line, and
    // tv_progress_name is never looked up.
    missingId: {
      id = R.id.iv_line;
      ImageView lineIcon = (ImageView) rootView.findViewById(id);
      if (lineIcon == null) {
        break missingId;
      }

      id = R.id.tv_progress_name;
      TextView progressName = (TextView) rootView.findViewById(id);
      if (progressName == null) {
        break missingId;
      }

      // Reached only when both views exist; a root of another type throws ClassCastException.
      return new ItemBusinessProgressBinding((ConstraintLayout) rootView, lineIcon, progressName);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
