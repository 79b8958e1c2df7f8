/*
 * Binds the views of the activity_pi_pei_rule layout to typed fields, so callers reach them
 * without their own lookups. inflate builds the tree from that layout, adds it to a parent only on
 * request, and passes the root to bind. bind finds a RecyclerView and the title child, then wraps
 * the title in an ActivityTitleBinding. The first id that finds no view stops binding with a
 * NullPointerException naming that id.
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

public final class ActivityPiPeiRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActivityTitleBinding titleBinding;

  private ActivityPiPeiRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.recyclerView = recyclerview;
    this.titleBinding = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiPeiRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiPeiRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached while still taking layout params from
    // parent; adding it afterwards means bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_pi_pei_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiPeiRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      View title;
      id = R.id.title;
      title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title child gets its own nested binding, whose lookups may throw for views inside it.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      // The root must be a LinearLayout; any other root type fails this cast.
      return new ActivityPiPeiRuleBinding((LinearLayout) rootView, recyclerview, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
