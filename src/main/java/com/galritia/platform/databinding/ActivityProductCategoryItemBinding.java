/*
 * Binds the three views of the activity_product_category_item layout, an image, an inner
 * LinearLayout and a name label, to final fields. inflate builds the tree detached, optionally
 * adds it to parent, and calls bind. bind checks each id in order and throws a
 * NullPointerException naming the first that finds no view.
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

public final class ActivityProductCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final TextView categoryName;

  private ActivityProductCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView catrgoryImg, @NonNull LinearLayout catrgoryLay,
      @NonNull TextView catrgoryName) {
    this.rootView = rootView;
    this.categoryImage = catrgoryImg;
    this.categoryLayout = catrgoryLay;
    this.categoryName = catrgoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent supply layout params only; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_product_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Any null lookup breaks to the error path with id still set to that lookup's id.
    missingId: {
      id = R.id.catrgory_img;
      ImageView catrgoryImg = rootView.findViewById(id);
      if (catrgoryImg == null) {
        break missingId;
      }

      id = R.id.catrgory_lay;
      LinearLayout catrgoryLay = rootView.findViewById(id);
      if (catrgoryLay == null) {
        break missingId;
      }

      id = R.id.catrgory_name;
      TextView catrgoryName = rootView.findViewById(id);
      if (catrgoryName == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityProductCategoryItemBinding((LinearLayout) rootView, catrgoryImg,
          catrgoryLay, catrgoryName);
    }
    // For example, a layout with catrgory_img but no catrgory_lay reports catrgory_lay, and
    // catrgory_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
