/*
 * Binds R.layout.fragment_management_liabilities, a ConstraintLayout root holding a RecyclerView
 * and a TextView. bind looks up R.id.recycle_fz and then R.id.tv_empty and exposes them as list
 * and emptyText; both are required, so the object is never built with either one absent.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class FragmentManagementLiabilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView emptyText;

  private FragmentManagementLiabilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleFz, @NonNull TextView tvEmpty) {
    this.root = rootView;
    this.list = recycleFz;
    this.emptyText = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManagementLiabilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementLiabilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root for bind; attaching is done afterwards by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_management_liabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementLiabilitiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycle_fz then tv_empty; if both are missing, only recycle_fz is
    // reported because the first break ends the block.
    missingId: {
      id = R.id.recycle_fz;
      RecyclerView recycleFz = rootView.findViewById(id);
      if (recycleFz == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentManagementLiabilitiesBinding((ConstraintLayout) rootView, recycleFz,
          tvEmpty);
    }
    // The message ends with the entry name of whichever ID broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
