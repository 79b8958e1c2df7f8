/*
 * Binds the item_sort_view layout, a LinearLayout root holding a RecyclerView and a TextView. Both
 * inflate overloads create the tree and delegate to bind. bind looks up the two children in order
 * and returns the binding only when both are found, otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemSortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id and typed as RecyclerView, so the element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerviewSortItem;

  @NonNull
  public final TextView tvItemSortTitle;

  private ItemSortViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewSortItem, @NonNull TextView tvItemSortTitle) {
    this.rootView = rootView;
    this.recyclerviewSortItem = recyclerviewSortItem;
    this.tvItemSortTitle = tvItemSortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but the inflater never attaches the
    // root itself; the explicit addView below does.
    View root = inflater.inflate(R.layout.item_sort_view, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortViewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // The RecyclerView is checked first. If both children were missing, recyclerview_sort_item is
    // the id reported.
    missingId: {
      id = R.id.recyclerview_sort_item;
      RecyclerView recyclerviewSortItem = rootView.findViewById(id);
      if (recyclerviewSortItem == null) {
        break missingId;
      }

      id = R.id.tv_item_sort_title;
      TextView tvItemSortTitle = rootView.findViewById(id);
      if (tvItemSortTitle == null) {
        break missingId;
      }

      return new ItemSortViewBinding((LinearLayout) rootView, recyclerviewSortItem,
          tvItemSortTitle);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
