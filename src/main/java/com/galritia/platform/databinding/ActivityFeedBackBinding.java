/*
 * Inflates the activity_feed_back layout and exposes a button, an edit field, a text view and two
 * nested bindings for separate title views. The inflate overloads defer to bind, which checks five
 * IDs in a fixed order and builds the instance only if all exist. Fields are final and set once by
 * the private constructor, so instances come only from inflate or bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeed;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final TextView textTel;

  /**
   * Built from the view with ID title, while newToolbar below comes from title_new; neither field
   * name matches its ID.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  @NonNull
  public final IncludeNewToolbarBinding newToolbar;

  /**
   * The nested bindings arrive in lookup order, title before title_new, and are stored under the
   * renamed fields.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeed,
      @NonNull EditText etFeedBack, @NonNull TextView textTel, @NonNull ActivityTitleBinding title,
      @NonNull IncludeNewToolbarBinding titleNew) {
    this.rootView = rootView;
    this.btnFeed = btnFeed;
    this.etFeedBack = etFeedBack;
    this.textTel = textTel;
    this.titleBar = title;
    this.newToolbar = titleNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself for bind; if attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break jumps past the return with id set to the failing lookup.
    missingId: {
      id = R.id.btn_feed;
      Button btnFeed = rootView.findViewById(id);
      if (btnFeed == null) {
        break missingId;
      }

      id = R.id.et_feedBack;
      EditText etFeedBack = rootView.findViewById(id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.text_tel;
      TextView textTel = rootView.findViewById(id);
      if (textTel == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title_new lookup below runs only after this nested bind returns, so an error raised
      // here hides whether title_new exists.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      id = R.id.title_new;
      View titleNew = rootView.findViewById(id);
      if (titleNew == null) {
        break missingId;
      }
      IncludeNewToolbarBinding binding_titleNew = IncludeNewToolbarBinding.bind(titleNew);

      return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeed, etFeedBack, textTel,
          binding_title, binding_titleNew);
    }
    // Only the first missing ID in lookup order is reported, and later IDs are never checked. The
    // name reads like com.galritia.platform:id/btn_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
