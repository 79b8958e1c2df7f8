/*
 * Binds the pop_filter_yn_view layout, a LinearLayout root whose tree contains two buttons and a
 * FlowLayout, to an object with one field per view. Both inflate overloads go through bind, which
 * checks the three ids in order and throws on the first missing one.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.galritia.platform.view.customview.FlowLayout;

public final class PopFilterYnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilterCancel;

  @NonNull
  public final Button btnFilterOk;

  @NonNull
  public final FlowLayout filterLayout;

  private PopFilterYnViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilterCancel,
      @NonNull Button btnFilterOk, @NonNull FlowLayout filterLayout) {
    this.rootView = rootView;
    this.btnFilterCancel = btnFilterCancel;
    this.btnFilterOk = btnFilterOk;
    this.filterLayout = filterLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterYnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterYnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params for the root; attachToRoot
    // stays false so bind gets the layout root, and attaching is done below instead.
    View root = inflater.inflate(R.layout.pop_filter_yn_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterYnViewBinding bind(@NonNull View rootView) {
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

      id = R.id.filter_layout;
      FlowLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, even though all three
      // children were found.
      return new PopFilterYnViewBinding((LinearLayout) rootView, btnFilterCancel, btnFilterOk,
          filterLayout);
    }
    // For example, if both buttons exist but the FlowLayout does not, id still holds
    // filter_layout's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
