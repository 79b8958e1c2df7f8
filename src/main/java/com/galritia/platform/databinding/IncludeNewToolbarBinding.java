/*
 * Binds the include_new_toolbar layout, exposing a back icon image, a title text and a divider
 * line view under a ConstraintLayout root. bind looks up iv_bar_back, tv_bar_title and
 * view_bar_line in that order and builds the binding only when all three exist. A missing view
 * ends the lookup and raises a NullPointerException naming that id.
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

public final class IncludeNewToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying view_bar_line satisfies it.
   */
  @NonNull
  public final View barLine;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow the lookup order (back icon, title, line), not the field declaration order,
   * so callers must pass them in that sequence or fields of the same type would be swapped.
   */
  private IncludeNewToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBarBack, @NonNull TextView tvBarTitle, @NonNull View viewBarLine) {
    this.rootView = rootView;
    this.barLine = viewBarLine;
    this.backIcon = ivBarBack;
    this.titleText = tvBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the toolbar root itself, which bind needs;
    // attaching happens only through addView.
    View root = inflater.inflate(R.layout.include_new_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if only view_bar_line is missing, both earlier lookups pass, id becomes
    // R.id.view_bar_line, and the exception names it.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView backIcon = (ImageView) rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bar_line;
      // No cast is needed since the field type is View.
      View barLine = rootView.findViewById(id);
      if (barLine == null) {
        break missingId;
      }

      return new IncludeNewToolbarBinding((ConstraintLayout) rootView, backIcon, titleText,
          barLine);
    }
    // getResourceName converts the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
