/*
 * Binds the item_repayment layout, whose ConstraintLayout root holds a SwitchCompat, a TextView
 * and a plain View. inflate creates the tree, optionally adds it to a parent, and hands its root
 * to bind. bind looks up the three ids in order and either returns the filled binding or throws
 * for the first id not found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id as a SwitchCompat, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SwitchCompat swRepayment;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so its element may be of any view class.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemRepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat swRepayment, @NonNull TextView tvName, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.swRepayment = swRepayment;
    this.tvName = tvName;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Example: if sw_repayment is absent, the first check breaks at once with id set to
    // R.id.sw_repayment, and the other two lookups never run.
    missingId: {
      id = R.id.sw_repayment;
      SwitchCompat swRepayment = rootView.findViewById(id);
      if (swRepayment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      return new ItemRepaymentBinding((ConstraintLayout) rootView, swRepayment, tvName,
          viewLineBottom);
    }
    // Reached only after a break, so id is always the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
