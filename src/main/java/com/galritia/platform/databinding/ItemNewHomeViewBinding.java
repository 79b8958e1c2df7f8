/*
 * Binds the item_new_home_view row, which holds a background image, an icon, a nested
 * RecyclerView, and name and description texts. The inflate overloads create the row and delegate
 * to bind, which looks up the five views by id and builds the binding only if none is missing.
 * Nothing here gives the nested list an adapter or layout manager, so the caller must set both
 * before it can show child rows.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemNewHomeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView homeIcon;

  /**
   * Found under recycle_item_child. The list sits inside the row, so each row binding carries its
   * own list instance.
   */
  @NonNull
  public final RecyclerView childList;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  private ItemNewHomeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBg,
      @NonNull ImageView ivItemHomeIcon, @NonNull RecyclerView recycleItemChild,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemName) {
    this.root = rootView;
    this.itemBg = ivItemBg;
    this.homeIcon = ivItemHomeIcon;
    this.childList = recycleItemChild;
    this.desc = tvItemDesc;
    this.name = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the row root, not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_new_home_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHomeViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The loan and top-item rows use iv_item_bg as well. Because the lookup searches only under
      // this root, the shared id picks this row's image.
      id = R.id.iv_item_bg;
      ImageView ivItemBg = rootView.findViewById(id);
      if (ivItemBg == null) {
        break missingId;
      }

      id = R.id.iv_item_home_icon;
      ImageView ivItemHomeIcon = rootView.findViewById(id);
      if (ivItemHomeIcon == null) {
        break missingId;
      }

      id = R.id.recycle_item_child;
      RecyclerView recycleItemChild = rootView.findViewById(id);
      if (recycleItemChild == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = rootView.findViewById(id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemNewHomeViewBinding((ConstraintLayout) rootView, ivItemBg, ivItemHomeIcon,
          recycleItemChild, tvItemDesc, tvItemName);
    }
    // The message uses the first failed id in lookup order. For example, it names
    // recycle_item_child when both images exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
