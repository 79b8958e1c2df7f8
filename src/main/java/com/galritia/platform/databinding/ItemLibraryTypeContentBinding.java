/*
 * Binds the item_library_type_content layout to typed view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind fetches the icon, the name text and the two line
 * views by id, then hands them to the private constructor. Callers that already hold a root
 * inflated from this layout can call bind directly. The binding keeps only references, so each
 * field points into the tree that getRoot returns.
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

public final class ItemLibraryTypeContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private ItemLibraryTypeContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeIcon, @NonNull TextView tvTypeName, @NonNull View viewBottomLine,
      @NonNull View viewTopLine) {
    this.root = rootView;
    this.typeIcon = ivTypeIcon;
    this.typeName = tvTypeName;
    this.bottomLine = viewBottomLine;
    this.topLine = viewTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLibraryTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout's own top view. With true,
    // LayoutInflater would return parent instead, and the cast in bind would be applied to that.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_library_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryTypeContentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = rootView.findViewById(id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemLibraryTypeContentBinding((ConstraintLayout) rootView, ivTypeIcon, tvTypeName,
          viewBottomLine, viewTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
