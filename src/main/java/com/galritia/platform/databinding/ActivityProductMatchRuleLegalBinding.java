/*
 * Wraps the LinearLayout root of the activity_product_match_rule_legal layout and holds no child
 * views. inflate builds the tree, and bind stores its root without any lookups by id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityProductMatchRuleLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityProductMatchRuleLegalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMatchRuleLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMatchRuleLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout itself even when attached to parent
    // next.
    View root = inflater.inflate(R.layout.activity_product_match_rule_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductMatchRuleLegalBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only case bind checks itself; a root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityProductMatchRuleLegalBinding((LinearLayout) rootView);
  }
}
