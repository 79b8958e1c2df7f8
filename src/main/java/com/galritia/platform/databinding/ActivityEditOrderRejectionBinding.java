/*
 * Binds the activity_edit_order_rejection layout's views to typed fields in the same way: inflate
 * creates the layout, then bind looks up each required view by ID and throws NullPointerException
 * naming the first missing one.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityEditOrderRejectionBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendTask;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as EditText, so reading or changing its text through this field needs no cast; a view
   * with this ID of another type would fail in bind with ClassCastException.
   */
  @NonNull
  public final EditText etEditContent;

  @NonNull
  public final TextView tvCheckType;

  @NonNull
  public final TextView tvEditOrderAddress;

  @NonNull
  public final TextView tvEditSm;

  @NonNull
  public final TextView tvReason;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views.
   */
  private ActivityEditOrderRejectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendTask, @NonNull FrameLayout container, @NonNull EditText etEditContent,
      @NonNull TextView tvCheckType, @NonNull TextView tvEditOrderAddress,
      @NonNull TextView tvEditSm, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnSendTask = btnSendTask;
    this.container = container;
    this.etEditContent = etEditContent;
    this.tvCheckType = tvCheckType;
    this.tvEditOrderAddress = tvEditOrderAddress;
    this.tvEditSm = tvEditSm;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditOrderRejectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditOrderRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout root, not the parent, and bind
    // searches the right subtree.
    View root = inflater.inflate(R.layout.activity_edit_order_rejection, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditOrderRejectionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // Example: if btn_send_task is absent, id is R.id.btn_send_task when the block exits and the
      // remaining six lookups are skipped.
      id = R.id.btn_send_task;
      Button btnSendTask = rootView.findViewById(id);
      if (btnSendTask == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_edit_content;
      EditText etEditContent = rootView.findViewById(id);
      if (etEditContent == null) {
        break missingId;
      }

      id = R.id.tv_check_type;
      TextView tvCheckType = rootView.findViewById(id);
      if (tvCheckType == null) {
        break missingId;
      }

      id = R.id.tv_edit_order_address;
      TextView tvEditOrderAddress = rootView.findViewById(id);
      if (tvEditOrderAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_sm;
      TextView tvEditSm = rootView.findViewById(id);
      if (tvEditSm == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; four are TextViews, so a reordering would
      // compile yet swap fields.
      return new ActivityEditOrderRejectionBinding((LinearLayout) rootView, btnSendTask, container,
          etEditContent, tvCheckType, tvEditOrderAddress, tvEditSm, tvReason);
    }
    // Turns the last tried ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
