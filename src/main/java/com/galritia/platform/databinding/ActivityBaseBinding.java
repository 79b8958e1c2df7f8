/*
 * Binds the activity_base layout: a RelativeLayout root with a content container, a layout named
 * rlGuide and a title area wrapped as a WidgetTitleBinding. bind checks rl_content_root, rlGuide
 * and title_view in that order. It throws NullPointerException naming the first missing id, then
 * hands the title view to WidgetTitleBinding.bind for its own children.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContentRoot;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * A nested binding built from the view under R.id.title_view rather than a raw view.
   */
  @NonNull
  public final WidgetTitleBinding titleView;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContentRoot, @NonNull RelativeLayout rlGuide,
      @NonNull WidgetTitleBinding titleView) {
    this.rootView = rootView;
    this.rlContentRoot = rlContentRoot;
    this.rlGuide = rlGuide;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_content_root;
      RelativeLayout rlContentRoot = rootView.findViewById(id);
      if (rlContentRoot == null) {
        break missingId;
      }

      // The id is written as R.id.rlGuide, not in underscore form, so the layout must declare
      // exactly that name for the lookup to succeed.
      id = R.id.rlGuide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after all three lookups have succeeded. If the nested bind throws, the exception
      // leaves this method before any object is built.
      WidgetTitleBinding binding_titleView = WidgetTitleBinding.bind(titleView);

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityBaseBinding((RelativeLayout) rootView, rlContentRoot, rlGuide,
          binding_titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
