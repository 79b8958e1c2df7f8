/*
 * Binds R.layout.fragment_loan_details, whose ConstraintLayout root contains one required
 * RecyclerView looked up by R.id.loa and exposed as loanList. Both inflate overloads end in bind,
 * which either returns the filled object or throws naming the missing ID.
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

public final class FragmentLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView loanList;

  private FragmentLoanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView loa) {
    this.root = rootView;
    this.loanList = loa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root that bind expects; attaching happens
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loa;
      RecyclerView loa = rootView.findViewById(id);
      if (loa == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentLoanDetailsBinding((ConstraintLayout) rootView, loa);
    }
    // Reached only when the loa lookup returned null; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
