/*
 * Binds the activity_repayment layout, exposing a RecyclerView and an included toolbar under a
 * ConstraintLayout root. The toolbar is not kept as a raw view; it is wrapped in an
 * IncludeNewToolbarBinding, and callers reach its inner views through that nested binding. Both
 * inflate overloads end in bind, which either returns a fully filled instance or throws, naming
 * the first ID it could not find.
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

public final class ActivityRepaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRepaymentList;

  @NonNull
  public final IncludeNewToolbarBinding toolbar;

  private ActivityRepaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRepaymentList, @NonNull IncludeNewToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvRepaymentList = rvRepaymentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // The parent only supplies layout params, and the view is attached below when asked.
    View root = inflater.inflate(R.layout.activity_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_repayment_list;
      RecyclerView rvRepaymentList = rootView.findViewById(id);
      if (rvRepaymentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here. Its inner views are
      // resolved by IncludeNewToolbarBinding.bind on the next line, which runs only after this
      // null check passes.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeNewToolbarBinding binding_toolbar = IncludeNewToolbarBinding.bind(toolbar);

      return new ActivityRepaymentBinding((ConstraintLayout) rootView, rvRepaymentList,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
