/*
 * Binds the item_sort_item_view layout, a LinearLayout root holding one TextView. inflate builds
 * the tree and passes its root to bind, which looks up that single child and either returns the
 * binding or throws.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemSortItemViewBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the root it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSortText;

  private ItemSortItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemSortText) {
    this.rootView = rootView;
    this.tvItemSortText = tvItemSortText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither given parent-based layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortItemViewBinding bind(@NonNull View rootView) {
    // The view is required; its id is reported when missing.
    int id;
    // With a single lookup, the labeled block simply separates the success path from the shared
    // error path below.
    missingId: {
      id = R.id.tv_item_sort_text;
      TextView tvItemSortText = rootView.findViewById(id);
      if (tvItemSortText == null) {
        break missingId;
      }

      return new ItemSortItemViewBinding((LinearLayout) rootView, tvItemSortText);
    }
    // The exception message reports the resource name of tv_item_sort_text, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
