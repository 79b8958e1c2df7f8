/*
 * Binds the item_choose layout, exposing an edit text, a label and a RecyclerView under a
 * LinearLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up et, recyclerview_sort_item and tv in that order. A binding is built only when all three
 * exist; otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView sortList;

  /**
   * Parameters follow the lookup order (et, recyclerview_sort_item, tv), which differs from the
   * field order; the three distinct types keep a misordered call from compiling.
   */
  private ItemChooseBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull RecyclerView recyclerviewSortItem, @NonNull TextView tv) {
    this.rootView = rootView;
    this.editText = et;
    this.sortList = recyclerviewSortItem;
    this.label = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root bind expects, with
    // layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: with et present but recyclerview_sort_item missing, id becomes
    // R.id.recyclerview_sort_item and the message names it; tv is not checked.
    missingId: {
      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.recyclerview_sort_item;
      RecyclerView recyclerviewSortItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewSortItem == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = (TextView) rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root or throws ClassCastException.
      return new ItemChooseBinding((LinearLayout) rootView, et, recyclerviewSortItem, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
