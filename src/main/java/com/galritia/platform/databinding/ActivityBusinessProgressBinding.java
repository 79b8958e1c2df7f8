/*
 * Binds the activity_business_progress layout: a ConstraintLayout root holding a toolbar section
 * wrapped as an IncludeNewToolbarBinding and a RecyclerView. bind finds new_bar, binds it, then
 * finds rv_progress, and throws NullPointerException naming the first id whose view is absent.
 * inflate builds the tree and passes it to bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityBusinessProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built by IncludeNewToolbarBinding.bind on the view under R.id.new_bar.
   */
  @NonNull
  public final IncludeNewToolbarBinding newBar;

  @NonNull
  public final RecyclerView rvProgress;

  private ActivityBusinessProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNewToolbarBinding newBar, @NonNull RecyclerView rvProgress) {
    this.rootView = rootView;
    this.newBar = newBar;
    this.rvProgress = rvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_business_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.new_bar;
      View newBar = rootView.findViewById(id);
      if (newBar == null) {
        break missingId;
      }
      // The nested bind runs before rv_progress is looked up. If it throws, that exception
      // surfaces even when rv_progress is also missing.
      IncludeNewToolbarBinding binding_newBar = IncludeNewToolbarBinding.bind(newBar);

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new ActivityBusinessProgressBinding((ConstraintLayout) rootView, binding_newBar,
          rvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
