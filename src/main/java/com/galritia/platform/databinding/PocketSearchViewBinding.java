/*
 * Binds pocket_search_view, a LinearLayout holding a RecyclerView and a time TextView. inflate
 * creates the layout and passes its root to bind. bind looks up rv_pocket_search_view before
 * tv_pocket_search_time and returns a binding only when both are found; otherwise it throws with
 * the name of the missing id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PocketSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the reference; the RecyclerView shows no rows until the caller sets a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TextView timeText;

  private PocketSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchRecycler, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.searchRecycler = searchRecycler;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocketSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because the root is added by
   * parent.addView after inflation.
   */
  @NonNull
  public static PocketSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pocket_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocketSearchViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.rv_pocket_search_view;
      RecyclerView searchRecycler = rootView.findViewById(id);
      if (searchRecycler == null) {
        break missingId;
      }

      id = R.id.tv_pocket_search_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new PocketSearchViewBinding((LinearLayout) rootView, searchRecycler, timeText);
    }
    // If both views are missing, the break at rv_pocket_search_view means only that id appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
