/*
 * Holds typed references to the seven views of the activity_contact_kf layout, which has a
 * ConstraintLayout at its root. inflate creates the tree from the layout and passes it to bind.
 * bind finds each view by id in field order and builds the holder only after all seven are found.
 * The fields are public and final, and each is set once in the private constructor.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityContactKfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button buttonEwm;

  @NonNull
  public final Button buttonWx;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityContactKfBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull Button buttonEwm, @NonNull Button buttonWx,
      @NonNull ImageView imageView, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.buttonEwm = buttonEwm;
    this.buttonWx = buttonWx;
    this.imageView = imageView;
    this.textName = textName;
    this.textPhone = textPhone;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactKfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated standalone and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactKfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added afterwards with addView.
    // For that reason a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_contact_kf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactKfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // The labeled block is the failure path. Any null lookup breaks out to the code after the
    // block, while success returns from inside it. Lookups stop at the first missing view: if
    // button_wx is absent, back_image and button_ewm were already found but are dropped, and the
    // error names button_wx.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.button_ewm;
      Button buttonEwm = (Button) rootView.findViewById(id);
      if (buttonEwm == null) {
        break missingId;
      }

      id = R.id.button_wx;
      Button buttonWx = (Button) rootView.findViewById(id);
      if (buttonWx == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Each cast assumes the view type declared in the layout. A view that is present but has a
      // different type throws ClassCastException here and never reaches the missing-view error.
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast requires the inflated layout to have a ConstraintLayout as its top view.
      return new ActivityContactKfBinding((ConstraintLayout) rootView, backImage, buttonEwm,
          buttonWx, imageView, textName, textPhone, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that failed, so getResourceName turns it into the full resource
    // name carried by the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
