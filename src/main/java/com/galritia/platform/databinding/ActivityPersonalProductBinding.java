/*
 * Binds the personal-product layout to typed fields, including a nested binding for an included
 * title bar. The inflate overloads inflate the layout and call bind. bind finds five direct
 * children and then the title view, and passes that title view to ActivityTitleBinding.bind to get
 * a binding for its own children. Any missing id throws an exception that names it.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

/**
 * Each field is set only through bind, so none of them is null.
 */
public final class ActivityPersonalProductBinding implements ViewBinding {
  /**
   * The top element of the layout must be a RelativeLayout, because bind casts the root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonToKF;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srfresh;

  @NonNull
  public final TextView text;

  /**
   * This holds a binding object rather than a view; its own getRoot gives the included title view.
   */
  @NonNull
  public final ActivityTitleBinding title;

  private ActivityPersonalProductBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonToKF, @NonNull LinearLayout ll, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout srfresh, @NonNull TextView text,
      @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.buttonToKF = buttonToKF;
    this.ll = ll;
    this.recyclerview = recyclerview;
    this.srfresh = srfresh;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand if asked, so the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_personal_product, parent, false);
    // With attachToParent true and a null parent, addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalProductBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The id is recorded before each lookup, so after a break it names the first view that was not
    // found.
    missingId: {
      id = R.id.button_toKF;
      Button buttonToKF = rootView.findViewById(id);
      if (buttonToKF == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srfresh;
      SmartRefreshLayout srfresh = rootView.findViewById(id);
      if (srfresh == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is the root of an included layout; only its nested
      // binding knows the types of its children.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // If the included layout lacks a child its binding needs, ActivityTitleBinding.bind fails
      // with that binding's own error.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      return new ActivityPersonalProductBinding((RelativeLayout) rootView, buttonToKF, ll,
          recyclerview, srfresh, text, binding_title);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
