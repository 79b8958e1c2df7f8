/*
 * Wraps the activity_me_comment layout in typed view references. Either inflate overload ends in
 * bind, which looks up the RecyclerView and the title child by ID. The title view is passed to
 * ActivityTitleBinding.bind, so the title field holds a nested binding rather than a plain view.
 * An instance exists only when both lookups succeed; otherwise bind throws a NullPointerException
 * naming the missing ID.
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

public final class ActivityMeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewMyComment;

  @NonNull
  public final ActivityTitleBinding title;

  private ActivityMeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewMyComment, @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.recyclerviewMyComment = recyclerviewMyComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to the inflater so its layout params can be applied, but
    // attaching is always done separately below. An attachToParent of true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_me_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerview_my_comment;
      RecyclerView recyclerviewMyComment = rootView.findViewById(id);
      if (recyclerviewMyComment == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      return new ActivityMeCommentBinding((LinearLayout) rootView, recyclerviewMyComment,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
