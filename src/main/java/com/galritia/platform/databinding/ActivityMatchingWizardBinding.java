/*
 * Binds the matching wizard layout. It holds two parallel groups, each a LinearLayout with an
 * ImageView and a TextView, plus one more TextView, all under a LinearLayout root. inflate builds
 * the tree and bind looks up the seven views by id, throwing on the first one that is missing.
 * Field names differ from the ids (legal_person feeds legalPersonLayout, next_temp feeds
 * nextStepText), so the mapping is defined only in bind.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityMatchingWizardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView legalPersonImage;

  @NonNull
  public final LinearLayout legalPersonLayout;

  @NonNull
  public final TextView legalPersonText;

  @NonNull
  public final TextView nextStepText;

  @NonNull
  public final ImageView officeWorkerImage;

  @NonNull
  public final LinearLayout officeWorkerLayout;

  @NonNull
  public final TextView officeWorkerText;

  /**
   * Parameters follow id order (layout before image), unlike the fields. The two LinearLayout, two
   * ImageView and three TextView parameters share types, so a reordering in bind would still
   * compile but mix up the two groups.
   */
  private ActivityMatchingWizardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legalPersonLayout, @NonNull ImageView legalPersonImage,
      @NonNull TextView legalPersonText, @NonNull TextView nextStepText,
      @NonNull LinearLayout officeWorkerLayout, @NonNull ImageView officeWorkerImage,
      @NonNull TextView officeWorkerText) {
    this.rootView = rootView;
    this.legalPersonImage = legalPersonImage;
    this.legalPersonLayout = legalPersonLayout;
    this.legalPersonText = legalPersonText;
    this.nextStepText = nextStepText;
    this.officeWorkerImage = officeWorkerImage;
    this.officeWorkerLayout = officeWorkerLayout;
    this.officeWorkerText = officeWorkerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, so callers can use it without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMatchingWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    @NonNull View root = inflater.inflate(R.layout.activity_matching_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingWizardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow id order, legal_person first and office_worker_tv last. With office_worker
    // and office_worker_image both missing, the message names office_worker.
    missingId: {
      id = R.id.legal_person;
      // legal_person and office_worker must resolve to LinearLayouts. If either id sits on another
      // view class, the assignment throws ClassCastException rather than breaking out.
      LinearLayout legalPersonLayout = rootView.findViewById(id);
      if (legalPersonLayout == null) {
        break missingId;
      }

      id = R.id.legal_person_image;
      ImageView legalPersonImage = rootView.findViewById(id);
      if (legalPersonImage == null) {
        break missingId;
      }

      id = R.id.legal_person_tv;
      TextView legalPersonText = rootView.findViewById(id);
      if (legalPersonText == null) {
        break missingId;
      }

      id = R.id.next_temp;
      TextView nextStepText = rootView.findViewById(id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.office_worker;
      LinearLayout officeWorkerLayout = rootView.findViewById(id);
      if (officeWorkerLayout == null) {
        break missingId;
      }

      id = R.id.office_worker_image;
      ImageView officeWorkerImage = rootView.findViewById(id);
      if (officeWorkerImage == null) {
        break missingId;
      }

      id = R.id.office_worker_tv;
      TextView officeWorkerText = rootView.findViewById(id);
      if (officeWorkerText == null) {
        break missingId;
      }

      // The root cast runs only after all seven views were found, so a wrong root type surfaces
      // here and not as a missing-id message.
      return new ActivityMatchingWizardBinding((LinearLayout) rootView, legalPersonLayout,
          legalPersonImage, legalPersonText, nextStepText, officeWorkerLayout, officeWorkerImage,
          officeWorkerText);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
