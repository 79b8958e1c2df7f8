/*
 * Binds the item_phone_list_view layout, whose ConstraintLayout root holds three TextViews.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * fills the final fields or throws a NullPointerException for the first missing id.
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

public final class ItemPhoneListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvItemPhone;

  @NonNull
  public final TextView tvItemText;

  private ItemPhoneListViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvItemPhone, @NonNull TextView tvItemText) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvItemPhone = tvItemPhone;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never lets the inflater attach; the explicit addView
    // below does that.
    View root = inflater.inflate(R.layout.item_phone_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneListViewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Example: with tv_del and tv_item_phone present but tv_item_text missing, the third check
    // breaks out with id set to R.id.tv_item_text.
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_item_phone;
      TextView tvItemPhone = rootView.findViewById(id);
      if (tvItemPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      TextView tvItemText = rootView.findViewById(id);
      if (tvItemText == null) {
        break missingId;
      }

      return new ItemPhoneListViewBinding((ConstraintLayout) rootView, tvDel, tvItemPhone,
          tvItemText);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
