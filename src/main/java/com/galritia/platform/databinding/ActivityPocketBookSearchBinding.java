/*
 * Binds the views of the activity_pocket_book_search layout to final fields: a search field, back
 * and cancel controls, a background row and a result list. inflate creates the tree detached, adds
 * it to parent only when asked, and passes the root to bind. bind resolves five ids in order and
 * throws a NullPointerException naming the first that finds no view.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityPocketBookSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBackground;

  @NonNull
  public final TextView cancelText;

  /**
   * Private so that every instance comes from bind, with all five views already checked.
   */
  private ActivityPocketBookSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPocketSearch, @NonNull ImageView ivPocketBack,
      @NonNull RecyclerView recyclerviewPocket, @NonNull LinearLayout searchBg,
      @NonNull TextView tvPocketCancel) {
    this.rootView = rootView;
    this.searchEditText = etPocketSearch;
    this.backImage = ivPocketBack;
    this.recyclerView = recyclerviewPocket;
    this.searchBackground = searchBg;
    this.cancelText = tvPocketCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPocketBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPocketBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params without adding
    // it; addView below attaches it on request.
    View root = inflater.inflate(R.layout.activity_pocket_book_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPocketBookSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the
    // view that was missing.
    missingId: {
      id = R.id.et_pocket_search;
      EditText etPocketSearch = rootView.findViewById(id);
      if (etPocketSearch == null) {
        break missingId;
      }

      id = R.id.iv_pocket_back;
      ImageView ivPocketBack = rootView.findViewById(id);
      if (ivPocketBack == null) {
        break missingId;
      }

      id = R.id.recyclerview_pocket;
      RecyclerView recyclerviewPocket = rootView.findViewById(id);
      if (recyclerviewPocket == null) {
        break missingId;
      }

      // search_bg is also looked up by ActivityPiPeiSearchBinding; R.id values are app-wide, so
      // both use the same int for it.
      id = R.id.search_bg;
      LinearLayout searchBg = rootView.findViewById(id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.tv_pocket_cancel;
      TextView tvPocketCancel = rootView.findViewById(id);
      if (tvPocketCancel == null) {
        break missingId;
      }

      return new ActivityPocketBookSearchBinding((LinearLayout) rootView, etPocketSearch,
          ivPocketBack, recyclerviewPocket, searchBg, tvPocketCancel);
    }
    // getResourceName maps the int back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
