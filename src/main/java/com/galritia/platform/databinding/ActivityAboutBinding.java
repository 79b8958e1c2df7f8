/*
 * View binding for the activity_about layout: it holds typed references to three buttons, the
 * logo, a RecyclerView, a layout, three text views and a nested binding for the included title.
 * Both inflate overloads end in bind. bind looks each view up in a fixed order, stops at the first
 * one that is missing and throws with that view's name. The title is bound through
 * ActivityTitleBinding.bind, so the views inside it are checked there as well.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button quitButton;

  @NonNull
  public final Button zxButton;

  @NonNull
  public final ImageView logoImage;

  /**
   * The view with id listview, typed as a RecyclerView.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout yinsiLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView yhxyText;

  @NonNull
  public final TextView yhysqText;

  /**
   * A nested binding built from the view with id title, not a View itself.
   */
  @NonNull
  public final ActivityTitleBinding title;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button quitButton, @NonNull Button zxButton, @NonNull ImageView logoImage,
      @NonNull RecyclerView listView, @NonNull LinearLayout yinsiLayout,
      @NonNull TextView versionText, @NonNull TextView yhxyText, @NonNull TextView yhysqText,
      @NonNull ActivityTitleBinding title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.quitButton = quitButton;
    this.zxButton = zxButton;
    this.logoImage = logoImage;
    this.listView = listView;
    this.yinsiLayout = yinsiLayout;
    this.versionText = versionText;
    this.yhxyText = yhxyText;
    this.yhysqText = yhysqText;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToParent false, so the root comes back detached, and no layout
    // parameters from a parent are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only after inflation, through addView. The parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and its ID is reported.
    int id;
    // The order of the lookups decides which id is reported when several are missing. For example,
    // if both button_quit and text_version are absent, only button_quit is named.
    missingId: {
      id = R.id.button_cancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.button_quit;
      Button quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.button_zx;
      Button zxButton = rootView.findViewById(id);
      if (zxButton == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout yinsiLayout = rootView.findViewById(id);
      if (yinsiLayout == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.text_yhxy;
      TextView yhxyText = rootView.findViewById(id);
      if (yhxyText == null) {
        break missingId;
      }

      id = R.id.text_yhysq;
      TextView yhysqText = rootView.findViewById(id);
      if (yhysqText == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is passed on to the title's own binding rather than
      // stored.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // ActivityTitleBinding.bind checks the views inside the title, so a gap there surfaces from
      // that call.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAboutBinding((LinearLayout) rootView, cancelButton, quitButton, zxButton,
          logoImage, listView, yinsiLayout, versionText, yhxyText, yhysqText, binding_title);
    }
    // The numeric id left by the last lookup is turned into its resource name, such as a name
    // ending in ":id/listview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
