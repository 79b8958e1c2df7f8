/*
 * Inflates the activity_id_card_info layout and exposes two image views, back then front, plus a
 * nested title binding. Bind looks the views up in that order and returns a new binding only when
 * all three are present. Otherwise it throws a NullPointerException built from the resource name
 * of the failing ID.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityIdCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReadCardBack;

  @NonNull
  public final ImageView ivReadCardFront;

  /**
   * Stored from the constructor argument title, which bind builds from the view with ID title.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  private ActivityIdCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReadCardBack, @NonNull ImageView ivReadCardFront,
      @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.ivReadCardBack = ivReadCardBack;
    this.ivReadCardFront = ivReadCardFront;
    this.titleBar = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because false is passed; attaching is then done
    // with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_id_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Leaving this block by break skips the return, and id keeps the ID of the lookup that just
    // failed.
    missingId: {
      id = R.id.iv_read_card_back;
      ImageView ivReadCardBack = rootView.findViewById(id);
      if (ivReadCardBack == null) {
        break missingId;
      }

      id = R.id.iv_read_card_front;
      ImageView ivReadCardFront = rootView.findViewById(id);
      if (ivReadCardFront == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Reached only if both image lookups succeeded; anything the nested bind throws propagates
      // without reaching the missing-view message.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      return new ActivityIdCardInfoBinding((ConstraintLayout) rootView, ivReadCardBack,
          ivReadCardFront, binding_title);
    }
    // The failure names only the first missing view in lookup order, for example
    // com.galritia.platform:id/iv_read_card_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
