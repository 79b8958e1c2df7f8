/*
 * Binds the pipei_rule_item layout, a LinearLayout root with a title TextView and an inner
 * LinearLayout. bind resolves ll_pipei_info before tv_pipei_title. It returns the binding only
 * when both are found, so a returned binding never holds a null view reference.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class PipeiRuleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by findViewById on the root, so it is a descendant of rootView, or rootView itself if
   * the root carries the ll_pipei_info id.
   */
  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  private PipeiRuleItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PipeiRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static PipeiRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pipei_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PipeiRuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_pipei_info;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_pipei_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PipeiRuleItemBinding((LinearLayout) rootView, infoLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
