/*
 * Binds the activity_non_lending_business_search layout, a LinearLayout root with a RecyclerView,
 * a search EditText and a cancel TextView. inflate builds the tree and calls bind, which looks up
 * recyclerview, search_edit and tv_cancel in that order. bind either builds the binding or throws
 * a NullPointerException naming the first ID not found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityNonLendingBusinessSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the tv_cancel ID.
   */
  @NonNull
  public final TextView cancelView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchEdit;

  /**
   * The parameter order (recyclerview, searchEdit, tvCancel) differs from the field order, with
   * tvCancel going into cancelView; bind passes its arguments in this parameter order.
   */
  private ActivityNonLendingBusinessSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull EditText searchEdit,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.searchEdit = searchEdit;
    this.cancelView = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNonLendingBusinessSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonLendingBusinessSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so the inflater returns the layout root; an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_non_lending_business_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonLendingBusinessSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // If recyclerview and search_edit are present but tv_cancel is missing, id still holds
      // R.id.tv_cancel when the block is left, so the message names tv_cancel.
      TextView cancelView = rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      return new ActivityNonLendingBusinessSearchBinding((LinearLayout) rootView, recyclerview,
          searchEdit, cancelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
