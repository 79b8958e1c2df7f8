/*
 * Caches the four views of the non_lend_business_list_item layout in final public fields, wrapped
 * around a LinearLayout root. Callers either inflate, which builds the tree and then binds it, or
 * call bind on a tree they already hold. Both paths run the same id checks before construction.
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

public final class NonLendBusinessListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * appAmount holds an ImageView, not text, found under R.id.app_amount.
   */
  @NonNull
  public final ImageView appAmount;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView productInfo;

  @NonNull
  public final TextView productTitle;

  private NonLendBusinessListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appAmount, @NonNull LinearLayout listItem,
      @NonNull TextView productInfo, @NonNull TextView productTitle) {
    this.root = rootView;
    this.appAmount = appAmount;
    this.listItem = listItem;
    this.productInfo = productInfo;
    this.productTitle = productTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NonLendBusinessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonLendBusinessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match the
    // parent's type. The separate addView keeps attachment optional.
    View root = inflater.inflate(R.layout.non_lend_business_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonLendBusinessListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    // Lookup order is app_amount, list_item, product_info, product_title. A layout lacking
    // product_info fails with that id even if product_title is also absent.
    missingId: {
      id = R.id.app_amount;
      ImageView appAmount = rootView.findViewById(id);
      if (appAmount == null) {
        break missingId;
      }

      id = R.id.list_item;
      LinearLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.product_info;
      TextView productInfo = rootView.findViewById(id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_title;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      return new NonLendBusinessListItemBinding((LinearLayout) rootView, appAmount, listItem,
          productInfo, productTitle);
    }
    // A missing view surfaces here, at bind time, rather than later as a null field. As an
    // unchecked exception it needs no try block at the call site.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
