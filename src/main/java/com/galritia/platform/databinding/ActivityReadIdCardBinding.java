/*
 * Wraps the inflated activity_read_id_card layout and exposes its ten named views as typed public
 * fields, with the ConstraintLayout root returned by getRoot. Both inflate overloads end in bind,
 * and callers holding an already inflated tree can call bind directly. bind looks up every view by
 * ID and calls the private constructor only after all of them are found. If any lookup returns
 * null it throws, so a returned instance never has a null field.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityReadIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReadIdCard;

  @NonNull
  public final ImageView ivLineBottom;

  @NonNull
  public final LinearLayout llGeneralUse;

  @NonNull
  public final LinearLayout llVipPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGeneralPrice;

  @NonNull
  public final TextView tvReadDesc;

  @NonNull
  public final TextView tvReadMsg;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvVipPrice;

  private ActivityReadIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReadIdCard, @NonNull ImageView ivLineBottom,
      @NonNull LinearLayout llGeneralUse, @NonNull LinearLayout llVipPrice,
      @NonNull TextView tvCount, @NonNull TextView tvGeneralPrice, @NonNull TextView tvReadDesc,
      @NonNull TextView tvReadMsg, @NonNull TextView tvRemainingTimes,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.btnReadIdCard = btnReadIdCard;
    this.ivLineBottom = ivLineBottom;
    this.llGeneralUse = llGeneralUse;
    this.llVipPrice = llVipPrice;
    this.tvCount = tvCount;
    this.tvGeneralPrice = tvGeneralPrice;
    this.tvReadDesc = tvReadDesc;
    this.tvReadMsg = tvReadMsg;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs that root. The parent is still passed so
    // the root's layout_ attributes become layout params suited to it.
    View root = inflater.inflate(R.layout.activity_read_id_card, parent, false);
    // Attaching is done by hand instead. A true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadIdCardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below; the
    // only way out without throwing is the return at the end of the block. Lookups run in a fixed
    // order, so only the first missing view is reported. For example, if tv_count is absent, id
    // still holds R.id.tv_count at the break and the message names that entry.
    missingId: {
      id = R.id.btn_read_id_card;
      Button btnReadIdCard = rootView.findViewById(id);
      if (btnReadIdCard == null) {
        break missingId;
      }

      id = R.id.iv_line_bottom;
      ImageView ivLineBottom = rootView.findViewById(id);
      if (ivLineBottom == null) {
        break missingId;
      }

      id = R.id.ll_general_use;
      LinearLayout llGeneralUse = rootView.findViewById(id);
      if (llGeneralUse == null) {
        break missingId;
      }

      id = R.id.ll_vip_price;
      LinearLayout llVipPrice = rootView.findViewById(id);
      if (llVipPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_general_price;
      TextView tvGeneralPrice = rootView.findViewById(id);
      if (tvGeneralPrice == null) {
        break missingId;
      }

      id = R.id.tv_read_desc;
      TextView tvReadDesc = rootView.findViewById(id);
      if (tvReadDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_msg;
      TextView tvReadMsg = rootView.findViewById(id);
      if (tvReadMsg == null) {
        break missingId;
      }

      id = R.id.tv_remaining_times;
      TextView tvRemainingTimes = rootView.findViewById(id);
      if (tvRemainingTimes == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      return new ActivityReadIdCardBinding((ConstraintLayout) rootView, btnReadIdCard, ivLineBottom,
          llGeneralUse, llVipPrice, tvCount, tvGeneralPrice, tvReadDesc, tvReadMsg,
          tvRemainingTimes, tvVipPrice);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message names a resource rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
