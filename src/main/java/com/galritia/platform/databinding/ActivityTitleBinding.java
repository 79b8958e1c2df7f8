/*
 * Binds the activity_title layout, whose root is a RelativeLayout. Its named views are two
 * FrameLayouts, an inner RelativeLayout, an image and a text view for each side, a title TextView
 * and a plain View line. Besides its own inflate path, the layout is bound by ActivityTaskBinding,
 * which passes bind the included title view rather than a freshly inflated one. bind checks all
 * nine IDs in order and throws naming the first missing one, so every field of a returned instance
 * is non-null.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout leftFrament;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final FrameLayout rightFrament;

  @NonNull
  public final ImageView statusBarLeftImage;

  @NonNull
  public final TextView statusBarLeftTv;

  @NonNull
  public final ImageView statusBarRightImage;

  @NonNull
  public final TextView statusBarRightTv;

  @NonNull
  public final TextView statusBarTitle;

  /**
   * Typed as a bare View, so callers get only View methods on it, and the lookup accepts any
   * widget class for that ID.
   */
  @NonNull
  public final View viewStatusBarLine;

  private ActivityTitleBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout leftFrament,
      @NonNull RelativeLayout relTitle, @NonNull FrameLayout rightFrament,
      @NonNull ImageView statusBarLeftImage, @NonNull TextView statusBarLeftTv,
      @NonNull ImageView statusBarRightImage, @NonNull TextView statusBarRightTv,
      @NonNull TextView statusBarTitle, @NonNull View viewStatusBarLine) {
    this.rootView = rootView;
    this.leftFrament = leftFrament;
    this.relTitle = relTitle;
    this.rightFrament = rightFrament;
    this.statusBarLeftImage = statusBarLeftImage;
    this.statusBarLeftTv = statusBarLeftTv;
    this.statusBarRightImage = statusBarRightImage;
    this.statusBarRightTv = statusBarRightTv;
    this.statusBarTitle = statusBarTitle;
    this.viewStatusBarLine = viewStatusBarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated RelativeLayout as the view handed to bind, because
    // with true the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each lookup uses the ID exactly as it is spelled in R.id. If the layout renames
      // left_frament, this line finds nothing and bind throws with that name.
      id = R.id.left_frament;
      FrameLayout leftFrament = rootView.findViewById(id);
      if (leftFrament == null) {
        break missingId;
      }

      id = R.id.rel_title;
      RelativeLayout relTitle = rootView.findViewById(id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.right_frament;
      FrameLayout rightFrament = rootView.findViewById(id);
      if (rightFrament == null) {
        break missingId;
      }

      id = R.id.status_bar_left_image;
      ImageView statusBarLeftImage = rootView.findViewById(id);
      if (statusBarLeftImage == null) {
        break missingId;
      }

      id = R.id.status_bar_left_tv;
      TextView statusBarLeftTv = rootView.findViewById(id);
      if (statusBarLeftTv == null) {
        break missingId;
      }

      id = R.id.status_bar_right_image;
      ImageView statusBarRightImage = rootView.findViewById(id);
      if (statusBarRightImage == null) {
        break missingId;
      }

      id = R.id.status_bar_right_tv;
      TextView statusBarRightTv = rootView.findViewById(id);
      if (statusBarRightTv == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      TextView statusBarTitle = rootView.findViewById(id);
      if (statusBarTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar_line;
      // Since the result is kept as View, whatever class carries view_status_bar_line passes
      // without a cast failure.
      View viewStatusBarLine = rootView.findViewById(id);
      if (viewStatusBarLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root cast still throws ClassCastException
      // if the top element is not a RelativeLayout.
      return new ActivityTitleBinding((RelativeLayout) rootView, leftFrament, relTitle,
          rightFrament, statusBarLeftImage, statusBarLeftTv, statusBarRightImage, statusBarRightTv,
          statusBarTitle, viewStatusBarLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
