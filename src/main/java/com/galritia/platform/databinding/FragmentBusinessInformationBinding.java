/*
 * Binds fragment_business_information, whose only required child is the RecyclerView recycleBus.
 * Both inflate methods end in bind, which finds that list once and keeps it beside the
 * LinearLayout root. A layout without recycle_bus fails immediately with an exception naming the
 * missing ID.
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

/**
 * Binding for R.layout.fragment_business_information: one list of business registration rows.
 */
public final class FragmentBusinessInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleBus;

  private FragmentBusinessInformationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleBus) {
    this.rootView = rootView;
    this.recycleBus = recycleBus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent, when given, only decides the layout params.
    View root = inflater.inflate(R.layout.fragment_business_information, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessInformationBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recycle_bus;
      RecyclerView recycleBus = rootView.findViewById(id);
      if (recycleBus == null) {
        // The single lookup means this break is the only path to the exception below.
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentBusinessInformationBinding((LinearLayout) rootView, recycleBus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
