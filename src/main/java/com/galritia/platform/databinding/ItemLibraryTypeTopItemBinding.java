/*
 * Binds the item_library_type_top_item layout to a background image, a type icon and a name text.
 * Inflation goes through bind, which fetches the three views by id in that order and builds the
 * binding only if all of them are found. Otherwise it throws with the resource name of the first
 * one missing. The icon and name ids match those in item_library_type_content, which causes no
 * clash because each lookup searches only below the given root.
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

public final class ItemLibraryTypeTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeName;

  private ItemLibraryTypeTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemBg, @NonNull ImageView ivTypeIcon, @NonNull TextView tvTypeName) {
    this.root = rootView;
    this.itemBg = ivItemBg;
    this.typeIcon = ivTypeIcon;
    this.typeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLibraryTypeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryTypeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item's own root, then adds it to
    // parent only when asked.
    View root = inflater.inflate(R.layout.item_library_type_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryTypeTopItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_item_bg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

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

      return new ItemLibraryTypeTopItemBinding((ConstraintLayout) rootView, ivItemBg, ivTypeIcon,
          tvTypeName);
    }
    // If both iv_item_bg and iv_type_icon are absent, only iv_item_bg is named, since the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
