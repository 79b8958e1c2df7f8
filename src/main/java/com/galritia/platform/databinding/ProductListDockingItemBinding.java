/*
 * Maps the product_list_docking_item layout, rooted at a RelativeLayout, to a binding with fields
 * for four TextViews, two ImageViews and a nested RelativeLayout. bind is the only place that
 * builds instances, and the inflate overloads inflate the layout and pass its root to it. bind
 * checks seven ids in order and, rather than return a partly filled object, throws with the first
 * absent view's resource name.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ProductListDockingItemBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cutOffTime;

  @NonNull
  public final TextView cutOffTimeTitle;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvItemProContent;

  @NonNull
  public final TextView userName;

  private ProductListDockingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cutOffTime, @NonNull TextView cutOffTimeTitle, @NonNull ImageView imageBg,
      @NonNull ImageView imageLogo, @NonNull RelativeLayout rl, @NonNull TextView tvItemProContent,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.cutOffTime = cutOffTime;
    this.cutOffTimeTitle = cutOffTimeTitle;
    this.imageBg = imageBg;
    this.imageLogo = imageLogo;
    this.rl = rl;
    this.tvItemProContent = tvItemProContent;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListDockingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListDockingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent
    // while still returning the root itself; attachToParent then decides whether to attach, and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.product_list_docking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListDockingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.cut_off_time;
      TextView cutOffTime = rootView.findViewById(id);
      if (cutOffTime == null) {
        break missingId;
      }

      id = R.id.cut_off_time_title;
      TextView cutOffTimeTitle = rootView.findViewById(id);
      if (cutOffTimeTitle == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_item_pro_content;
      TextView tvItemProContent = rootView.findViewById(id);
      if (tvItemProContent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise a ClassCastException follows even though all
      // seven lookups succeeded.
      return new ProductListDockingItemBinding((RelativeLayout) rootView, cutOffTime,
          cutOffTimeTitle, imageBg, imageLogo, rl, tvItemProContent, userName);
    }
    // Lookups stop at the first break, so only one missing view is reported; for example, it is
    // cut_off_time_title when that view and the later ones are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
