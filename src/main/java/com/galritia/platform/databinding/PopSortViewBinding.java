/*
 * Wraps the pop_sort_view layout, a LinearLayout root with cancel and ok buttons, a RecyclerView
 * and a TextView, in an object that exposes each view as a field. Callers either inflate the
 * layout here or pass an existing tree to bind. In both cases bind checks the four ids in
 * declaration order and fails on the first absent view.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PopSortViewBinding implements ViewBinding {
  /**
   * This is the view passed to bind, after the cast; getRoot returns it unchanged so callers can
   * add or show the whole layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSortCancel;

  @NonNull
  public final Button btnSortOk;

  @NonNull
  public final RecyclerView rvPopSort;

  @NonNull
  public final TextView tvBack;

  private PopSortViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSortCancel,
      @NonNull Button btnSortOk, @NonNull RecyclerView rvPopSort, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnSortCancel = btnSortCancel;
    this.btnSortOk = btnSortOk;
    this.rvPopSort = rvPopSort;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sort_view, parent, false);
    // inflate has returned the new root rather than the parent, because attachToRoot was false; a
    // null parent here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSortViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_sort_cancel;
      Button btnSortCancel = rootView.findViewById(id);
      if (btnSortCancel == null) {
        break missingId;
      }

      id = R.id.btn_sort_ok;
      Button btnSortOk = rootView.findViewById(id);
      if (btnSortOk == null) {
        break missingId;
      }

      id = R.id.rv_pop_sort;
      RecyclerView rvPopSort = rootView.findViewById(id);
      if (rvPopSort == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type shows up as a ClassCastException rather
      // than as the missing-view error.
      return new PopSortViewBinding((LinearLayout) rootView, btnSortCancel, btnSortOk, rvPopSort,
          tvBack);
    }
    // The id left by the failed step becomes a full resource name for the message; for example, it
    // is rv_pop_sort's id when only the two buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
