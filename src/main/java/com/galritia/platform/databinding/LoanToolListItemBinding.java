/*
 * Binds the four named views of the loan_tool_list_item layout to final public fields, so list
 * code can fill an item without searching the tree again. inflate builds the layout and delegates
 * to bind. bind finds each view by id in a fixed order, fails on the first absent one, and only
 * then calls the private constructor.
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

public final class LoanToolListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView productTitle;

  private LoanToolListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconRight,
      @NonNull ImageView imageLogo, @NonNull LinearLayout listItem,
      @NonNull TextView productTitle) {
    this.root = rootView;
    this.iconRight = iconRight;
    this.imageLogo = imageLogo;
    this.listItem = listItem;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoanToolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanToolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the parent gets it
    // through addView, and a null parent then fails at that call.
    View root = inflater.inflate(R.layout.loan_tool_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanToolListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Checks run icon_right, image_logo, list_item, product_title. If image_logo and product_title
    // are both absent, the exception names image_logo, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so it must be a LinearLayout. findViewById also
      // matches the view it is called on, so listItem is the root only if the root carries the
      // list_item id.
      return new LoanToolListItemBinding((LinearLayout) rootView, iconRight, imageLogo, listItem,
          productTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
