/*
 * Binds the activity_task layout: a LinearLayout root holding a RecyclerView and an included title
 * bar. The title is wrapped in an ActivityTitleBinding from this package, so its nine named views
 * are reachable through the title field. Both inflate overloads end in bind. bind checks the list
 * first and then the title, and throws naming the first ID not found.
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

import com.galritia.platform.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ActivityTitleBinding title;

  private ActivityTaskBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and passed to ActivityTitleBinding.bind, which runs its own nine
      // lookups. If one of those is missing, that call throws with its own message, naming the
      // inner view rather than R.id.title.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTaskBinding((LinearLayout) rootView, recyclerview, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
