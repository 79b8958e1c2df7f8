/*
 * Holds typed references to the progress bar and text view of the loading_dialog layout, so
 * callers look them up only once. Both inflate overloads end in bind, which checks that each
 * required id exists under the given root before calling the private constructor. An instance
 * therefore exists only when both views were found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView submitText;

  private LoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar dialogPb,
      @NonNull TextView dialogSubmitText) {
    this.root = rootView;
    this.progressBar = dialogPb;
    this.submitText = dialogSubmitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.dialog_pb;
      ProgressBar dialogPb = rootView.findViewById(id);
      if (dialogPb == null) {
        break missingId;
      }

      id = R.id.dialog_submit_text;
      TextView dialogSubmitText = rootView.findViewById(id);
      if (dialogSubmitText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LoadingDialogBinding((LinearLayout) rootView, dialogPb, dialogSubmitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
