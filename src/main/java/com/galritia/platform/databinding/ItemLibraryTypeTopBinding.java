/*
 * Binds the item_library_type_top layout, whose only required child is a RecyclerView held as
 * topList. The inflate overloads create the tree and delegate to bind, which looks up that list by
 * id and wraps it together with the root. Nothing here sets an adapter or layout manager on the
 * list, so the caller must attach both before it can show rows.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemLibraryTypeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView topList;

  private ItemLibraryTypeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTypeTopList) {
    this.root = rootView;
    this.topList = rvTypeTopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLibraryTypeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryTypeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding happens below, so root stays the
    // layout's top view for bind.
    View root = inflater.inflate(R.layout.item_library_type_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryTypeTopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_type_top_list;
      RecyclerView rvTypeTopList = rootView.findViewById(id);
      if (rvTypeTopList == null) {
        break missingId;
      }

      return new ItemLibraryTypeTopBinding((ConstraintLayout) rootView, rvTypeTopList);
    }
    // Reached only when the single list lookup failed, so the message names rv_type_top_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
