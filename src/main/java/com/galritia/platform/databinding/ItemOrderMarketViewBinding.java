/*
 * Wraps the inflated item_order_market_view layout in an object that holds its root LinearLayout
 * and ten child views as final fields, so callers read views by field instead of looking them up
 * again. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that found nothing. The object keeps no state beyond these view references.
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

public final class ItemOrderMarketViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnItemCloseYes;

  @NonNull
  public final TextView btnItemOrderClose;

  @NonNull
  public final TextView btnItemOrderDesc;

  @NonNull
  public final TextView btnItemRefresh;

  @NonNull
  public final TextView btnItemRefreshYes;

  @NonNull
  public final LinearLayout llItemTaskButton;

  @NonNull
  public final TextView tvItemAddress;

  @NonNull
  public final TextView tvItemOrderContent;

  @NonNull
  public final TextView tvItemOrderText;

  @NonNull
  public final TextView tvItemOrderType;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup returned a view; no field is ever null.
   */
  private ItemOrderMarketViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnItemCloseYes, @NonNull TextView btnItemOrderClose,
      @NonNull TextView btnItemOrderDesc, @NonNull TextView btnItemRefresh,
      @NonNull TextView btnItemRefreshYes, @NonNull LinearLayout llItemTaskButton,
      @NonNull TextView tvItemAddress, @NonNull TextView tvItemOrderContent,
      @NonNull TextView tvItemOrderText, @NonNull TextView tvItemOrderType,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnItemCloseYes = btnItemCloseYes;
    this.btnItemOrderClose = btnItemOrderClose;
    this.btnItemOrderDesc = btnItemOrderDesc;
    this.btnItemRefresh = btnItemRefresh;
    this.btnItemRefreshYes = btnItemRefreshYes;
    this.llItemTaskButton = llItemTaskButton;
    this.tvItemAddress = tvItemAddress;
    this.tvItemOrderContent = tvItemOrderContent;
    this.tvItemOrderText = tvItemOrderText;
    this.tvItemOrderType = tvItemOrderType;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMarketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMarketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // from that parent without adding it. Adding happens below, and only on request.
    View root = inflater.inflate(R.layout.item_order_market_view, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMarketViewBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id, which
    // skips the constructor. Reaching the code after the block therefore always means a lookup
    // failed.
    missingId: {
      // findViewById checks rootView itself and all its descendants, so a matching view may sit at
      // any depth.
      id = R.id.btn_item_close_yes;
      TextView btnItemCloseYes = rootView.findViewById(id);
      if (btnItemCloseYes == null) {
        break missingId;
      }

      id = R.id.btn_item_order_close;
      TextView btnItemOrderClose = rootView.findViewById(id);
      if (btnItemOrderClose == null) {
        break missingId;
      }

      id = R.id.btn_item_order_desc;
      TextView btnItemOrderDesc = rootView.findViewById(id);
      if (btnItemOrderDesc == null) {
        break missingId;
      }

      id = R.id.btn_item_refresh;
      TextView btnItemRefresh = rootView.findViewById(id);
      if (btnItemRefresh == null) {
        break missingId;
      }

      id = R.id.btn_item_refresh_yes;
      TextView btnItemRefreshYes = rootView.findViewById(id);
      if (btnItemRefreshYes == null) {
        break missingId;
      }

      id = R.id.ll_item_task_button;
      LinearLayout llItemTaskButton = rootView.findViewById(id);
      if (llItemTaskButton == null) {
        break missingId;
      }

      id = R.id.tv_item_address;
      TextView tvItemAddress = rootView.findViewById(id);
      if (tvItemAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_order_content;
      TextView tvItemOrderContent = rootView.findViewById(id);
      if (tvItemOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_item_order_text;
      TextView tvItemOrderText = rootView.findViewById(id);
      if (tvItemOrderText == null) {
        break missingId;
      }

      id = R.id.tv_item_order_type;
      TextView tvItemOrderType = rootView.findViewById(id);
      if (tvItemOrderType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Example: if tv_item_address is absent, the six lookups before it succeed, id holds
      // R.id.tv_item_address when the break runs, and that id is the one reported.
      return new ItemOrderMarketViewBinding((LinearLayout) rootView, btnItemCloseYes,
          btnItemOrderClose, btnItemOrderDesc, btnItemRefresh, btnItemRefreshYes, llItemTaskButton,
          tvItemAddress, tvItemOrderContent, tvItemOrderText, tvItemOrderType, tvStatus);
    }
    // Converts the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
