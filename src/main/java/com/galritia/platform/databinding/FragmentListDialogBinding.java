/*
 * Binds R.layout.fragment_list_dialog, whose LinearLayout root holds one required RecyclerView.
 * inflate creates the layout and delegates to bind, which finds the list by R.id.rv_dialog and
 * stores it as dialogList; if it is absent, bind throws with that ID's resource name.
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

public final class FragmentListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView dialogList;

  private FragmentListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialog) {
    this.root = rootView;
    this.dialogList = rvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind gets the layout's root, not the parent; a true
    // flag then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_dialog;
      RecyclerView rvDialog = rootView.findViewById(id);
      if (rvDialog == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new FragmentListDialogBinding((LinearLayout) rootView, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
