/*
 * Binds R.layout.fragment_management_type, a ConstraintLayout root with a single required
 * RecyclerView found by R.id.recycle_type_list and exposed as typeList. Both inflate overloads
 * route through bind, which returns the filled object or throws a NullPointerException naming the
 * missing ID.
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

public final class FragmentManagementTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView typeList;

  private FragmentManagementTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleTypeList) {
    this.root = rootView;
    this.typeList = recycleTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManagementTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout root rather than the parent; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_management_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_type_list;
      RecyclerView recycleTypeList = rootView.findViewById(id);
      if (recycleTypeList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new FragmentManagementTypeBinding((ConstraintLayout) rootView, recycleTypeList);
    }
    // Only reached when recycle_type_list is absent from the inflated tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
