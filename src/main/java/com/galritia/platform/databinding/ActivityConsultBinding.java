/*
 * Wraps the activity_consult layout, whose root is itself a SwipeRefreshLayout containing one
 * RecyclerView, so callers get typed references without doing their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind can also be called on its own, for a
 * tree that was inflated somewhere else.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityConsultBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActivityConsultBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back on its own, and the caller is left to
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: parent only supplies layout params, and attaching happens
    // through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshLayout needs no lookup because it is the root itself, so one object fills both
      // rootView and refreshLayout. A root of another type fails this cast with
      // ClassCastException, not with the missing-view error.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivityConsultBinding((SwipeRefreshLayout) rootView, recyclerView, refreshLayout
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
