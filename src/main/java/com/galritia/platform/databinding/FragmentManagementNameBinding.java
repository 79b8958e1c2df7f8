/*
 * Binds R.layout.fragment_management_name, whose ConstraintLayout root holds a LetterListView, a
 * RecyclerView and a TextView. inflate builds the layout and calls bind, which finds letter_view,
 * recycle_name_list and tv_select_char in that order and keeps them as letterView, nameList and
 * selectChar. All three are required; the first one not found stops the binding and is named in
 * the thrown NullPointerException.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.v2.util.LetterListView;

public final class FragmentManagementNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LetterListView letterView;

  @NonNull
  public final RecyclerView nameList;

  @NonNull
  public final TextView selectChar;

  /**
   * Private, reached only from bind after all three lookups succeed; rootView is the same view
   * getRoot returns.
   */
  private FragmentManagementNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LetterListView letterView, @NonNull RecyclerView recycleNameList,
      @NonNull TextView tvSelectChar) {
    this.root = rootView;
    this.letterView = letterView;
    this.nameList = recycleNameList;
    this.selectChar = tvSelectChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentManagementNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_management_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementNameBinding bind(@NonNull View rootView) {
    int id;
    // Example: if letter_view and recycle_name_list are found but tv_select_char is not, id ends
    // as R.id.tv_select_char and that name goes into the exception.
    missingId: {
      id = R.id.letter_view;
      LetterListView letterView = rootView.findViewById(id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.recycle_name_list;
      RecyclerView recycleNameList = rootView.findViewById(id);
      if (recycleNameList == null) {
        break missingId;
      }

      id = R.id.tv_select_char;
      TextView tvSelectChar = rootView.findViewById(id);
      if (tvSelectChar == null) {
        break missingId;
      }

      return new FragmentManagementNameBinding((ConstraintLayout) rootView, letterView,
          recycleNameList, tvSelectChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
