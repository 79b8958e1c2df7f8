/*
 * Binds the item_order_type_view layout: a RelativeLayout root with two ImageViews and a TextView,
 * exposed as final fields. The inflate overloads build the view tree and hand its root to bind.
 * bind looks each child up by id and either returns a filled instance or throws for the first id
 * it cannot find.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemOrderTypeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemOrderIcon;

  @NonNull
  public final TextView tvItemOrderType;

  private ItemOrderTypeViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemOrderIcon,
      @NonNull TextView tvItemOrderType) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemOrderIcon = ivItemOrderIcon;
    this.tvItemOrderType = tvItemOrderType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.item_order_type_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTypeViewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Lookups run in the order iv_item_check, iv_item_order_icon, tv_item_order_type. If both
    // image views were absent, iv_item_check is reported because it is checked first.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = rootView.findViewById(id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_order_icon;
      ImageView ivItemOrderIcon = rootView.findViewById(id);
      if (ivItemOrderIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_order_type;
      TextView tvItemOrderType = rootView.findViewById(id);
      if (tvItemOrderType == null) {
        break missingId;
      }

      return new ItemOrderTypeViewBinding((RelativeLayout) rootView, ivItemCheck, ivItemOrderIcon,
          tvItemOrderType);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
