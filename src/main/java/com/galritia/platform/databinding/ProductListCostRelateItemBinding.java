/*
 * Gathers the views of product_list_cost_relate_item into one object: an ImageView, two TextViews
 * and an inner LinearLayout under a LinearLayout root. Both inflate overloads call bind, which
 * looks up the four ids in order and builds the object only if none is missing.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ProductListCostRelateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout messageLay;

  @NonNull
  public final TextView messageTv;

  private ProductListCostRelateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgView, @NonNull TextView infoTv, @NonNull LinearLayout messageLay,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.infoTv = infoTv;
    this.messageLay = messageLay;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListCostRelateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; callers that need those
    // use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListCostRelateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.product_list_cost_relate_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListCostRelateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageView imgView = rootView.findViewById(id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = rootView.findViewById(id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.message_lay;
      LinearLayout messageLay = rootView.findViewById(id);
      if (messageLay == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = rootView.findViewById(id);
      if (messageTv == null) {
        break missingId;
      }

      // The constructor is reached only when all four lookups returned non-null; the cast then
      // needs a LinearLayout root.
      return new ProductListCostRelateItemBinding((LinearLayout) rootView, imgView, infoTv,
          messageLay, messageTv);
    }
    // For example, a tree with img_view and info_tv but no message_lay leaves id at message_lay's
    // id, which getResourceName turns into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
