/*
 * Binds the item_my_function row, made of a text view and a line view, to typed fields. Inflation
 * feeds bind, which finds tv_my_function and then view_line under the root and builds the binding
 * only when both exist.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemMyFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView functionText;

  @NonNull
  public final View line;

  /**
   * Stores functionText from tv_my_function and line from view_line. Only bind calls this, after
   * both lookups have succeeded.
   */
  private ItemMyFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyFunction, @NonNull View viewLine) {
    this.root = rootView;
    this.functionText = tvMyFunction;
    this.line = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root; when attachToParent is true,
    // the row is added afterwards.
    View root = inflater.inflate(R.layout.item_my_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFunctionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_my_function;
      TextView tvMyFunction = rootView.findViewById(id);
      if (tvMyFunction == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMyFunctionBinding((ConstraintLayout) rootView, tvMyFunction, viewLine);
    }
    // When both views are missing, the message names tv_my_function only, since bind stops at the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
