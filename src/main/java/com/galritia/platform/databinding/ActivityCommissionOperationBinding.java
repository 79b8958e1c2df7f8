/*
 * Binds the activity_commission_operation layout: a RelativeLayout root with a title section
 * wrapped as an ActivityTitleBinding and a TextView. bind finds and binds the title first, then
 * finds tvContentTwo, and throws NullPointerException naming the first id whose view is absent.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityCommissionOperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built by ActivityTitleBinding.bind on the view under R.id.title.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final TextView tvContentTwo;

  private ActivityCommissionOperationBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityTitleBinding title, @NonNull TextView tvContentTwo) {
    this.rootView = rootView;
    this.title = title;
    this.tvContentTwo = tvContentTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commission_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs before tvContentTwo is looked up. If it throws, that exception surfaces even when
      // tvContentTwo is also missing.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      // The id is written as R.id.tvContentTwo, not in underscore form, so the layout must declare
      // exactly that name.
      id = R.id.tvContentTwo;
      TextView tvContentTwo = rootView.findViewById(id);
      if (tvContentTwo == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ActivityCommissionOperationBinding((RelativeLayout) rootView, binding_title,
          tvContentTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
