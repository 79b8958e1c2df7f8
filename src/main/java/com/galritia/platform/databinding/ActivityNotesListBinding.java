/*
 * Binds the activity_notes_list layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and delegates to bind, which finds listview then
 * srfresh and throws NullPointerException naming the first missing one.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public final class ActivityNotesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the listview name and ID, this is a RecyclerView, so it needs a RecyclerView adapter
   * and layout manager.
   */
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout srfresh;

  private ActivityNotesListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listview, @NonNull SmartRefreshLayout srfresh) {
    this.rootView = rootView;
    this.listview = listview;
    this.srfresh = srfresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.srfresh;
      SmartRefreshLayout srfresh = rootView.findViewById(id);
      if (srfresh == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a rootView that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityNotesListBinding((LinearLayout) rootView, listview, srfresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
