/*
 * Binds the widget_title resource, whose root is a TopTitleView containing a Toolbar, a title
 * text, and a right-hand text and image. inflate produces the tree and passes its root to bind,
 * which resolves the four children in order and throws naming the first id it cannot find. Every
 * field is set once in the private constructor, which only bind calls after all lookups succeed,
 * so an instance holds all five views.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.module.common.TopTitleView;

public final class WidgetTitleBinding implements ViewBinding {
  @NonNull
  private final TopTitleView rootView;

  @NonNull
  public final ImageView imgRightSub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRightSub;

  @NonNull
  public final TextView tvTitle;

  private WidgetTitleBinding(@NonNull TopTitleView rootView, @NonNull ImageView imgRightSub,
      @NonNull Toolbar toolbar, @NonNull TextView tvRightSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgRightSub = imgRightSub;
    this.toolbar = toolbar;
    this.tvRightSub = tvRightSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TopTitleView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation so the returned root, not parent, goes
    // to bind; parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.widget_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is img_right_sub, toolbar, tv_right_sub, tv_title; with tv_right_sub and
    // tv_title both absent, id holds R.id.tv_right_sub when the block is left.
    missingId: {
      id = R.id.img_right_sub;
      ImageView imgRightSub = (ImageView) rootView.findViewById(id);
      if (imgRightSub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right_sub;
      TextView tvRightSub = (TextView) rootView.findViewById(id);
      if (tvRightSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child resolves, so a root that is not a
      // TopTitleView throws ClassCastException rather than the missing-id error.
      return new WidgetTitleBinding((TopTitleView) rootView, imgRightSub, toolbar, tvRightSub,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
