/*
 * Binds the activity_vip layout, which exposes four TextViews under a LinearLayout root. bind
 * resolves them in order from tv_item_vip_1 to tv_item_vip_4 and builds the binding only when all
 * four exist. A missing one stops the lookups at that point and becomes a NullPointerException
 * naming its resource. Both inflate overloads end in bind, so inflated trees and trees supplied by
 * callers go through the same checks.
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

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemVip1;

  @NonNull
  public final TextView tvItemVip2;

  @NonNull
  public final TextView tvItemVip3;

  @NonNull
  public final TextView tvItemVip4;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemVip1,
      @NonNull TextView tvItemVip2, @NonNull TextView tvItemVip3, @NonNull TextView tvItemVip4) {
    this.rootView = rootView;
    this.tvItemVip1 = tvItemVip1;
    this.tvItemVip2 = tvItemVip2;
    this.tvItemVip3 = tvItemVip3;
    this.tvItemVip4 = tvItemVip4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are dropped, and the
    // caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_item_vip_1;
      TextView tvItemVip1 = rootView.findViewById(id);
      if (tvItemVip1 == null) {
        break missingId;
      }

      // If tv_item_vip_1 exists but this view does not, id already holds R.id.tv_item_vip_2 when
      // the break runs. The message then names tv_item_vip_2, and the last two lookups never
      // happen.
      id = R.id.tv_item_vip_2;
      TextView tvItemVip2 = rootView.findViewById(id);
      if (tvItemVip2 == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_3;
      TextView tvItemVip3 = rootView.findViewById(id);
      if (tvItemVip3 == null) {
        break missingId;
      }

      id = R.id.tv_item_vip_4;
      TextView tvItemVip4 = rootView.findViewById(id);
      if (tvItemVip4 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, tvItemVip1, tvItemVip2, tvItemVip3,
          tvItemVip4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
