/*
 * Holds typed references to the views of the pop_filter_view layout under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks up two buttons, a LinearLayout, a RecyclerView
 * and a TextView by id. It builds the instance only when all five are found, so every public field
 * is non-null once an object is returned.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PopFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilterCancel;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvBack;

  private PopFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFilterCancel, @NonNull Button btnFilterOk, @NonNull LinearLayout llOk,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    this.llOk = llOk;
    this.rvFilter = rvFilter;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToRoot stays false, so the parent supplies layout params
    // while inflate still returns the layout's own root; with true it would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.pop_filter_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
    int id;
    missingId: {
      id = R.id.btn_filter_cancel;
      Button btnFilterCancel = rootView.findViewById(id);
      if (btnFilterCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter_ok;
      Button btnFilterOk = rootView.findViewById(id);
      if (btnFilterOk == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      // The bound view must be a RelativeLayout, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new PopFilterViewBinding((RelativeLayout) rootView, btnFilterCancel, btnFilterOk,
          llOk, rvFilter, tvBack);
    }
    // Reached only through a break, so id holds the first lookup that failed; for example, if the
    // cancel button is found but the ok button is not, this is btn_filter_ok's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
