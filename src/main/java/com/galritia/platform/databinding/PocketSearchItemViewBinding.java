/*
 * Binds pocket_search_item_view, whose root is a RelativeLayout rather than a LinearLayout, and
 * exposes its content, title and total TextViews. inflate creates the view tree and passes it to
 * bind. bind resolves the three ids in content, title, total order and returns a binding only when
 * every one is found; otherwise it throws with the first missing id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PocketSearchItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  private PocketSearchItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView titleText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  /**
   * Returns RelativeLayout, matching the cast in bind, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketSearchItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and addView is called only when attachToParent is
   * true, so a null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static PocketSearchItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pocket_search_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketSearchItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_search_item_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_search_item_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_search_item_total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a RelativeLayout.
      return new PocketSearchItemViewBinding((RelativeLayout) rootView, contentText, titleText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
