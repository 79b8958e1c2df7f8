/*
 * Inflates the activity_free_vip layout and keeps references to a button, a background image and a
 * nested title binding. Bind checks three IDs in order and either constructs the binding or throws
 * a NullPointerException naming the first absent view, such as the resource name for button_get.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityFreeVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonGet;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ActivityTitleBinding titleBar;

  /**
   * The nested binding is passed as title but stored as titleBar.
   */
  private ActivityFreeVipBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonGet,
      @NonNull ImageView imageBg, @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.buttonGet = buttonGet;
    this.imageBg = imageBg;
    this.titleBar = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root that bind casts to RelativeLayout;
    // when attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_free_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeVipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here, leaving id on that lookup's ID for the error path.
    missingId: {
      id = R.id.button_get;
      Button buttonGet = rootView.findViewById(id);
      if (buttonGet == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = rootView.findViewById(id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built last, after both direct views are confirmed, so a missing title is reported only
      // when button_get and image_bg exist.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      return new ActivityFreeVipBinding((RelativeLayout) rootView, buttonGet, imageBg,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
