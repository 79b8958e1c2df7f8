/*
 * Inflates the activity_invite_peers layout and keeps references to a button, an image, an inner
 * RelativeLayout, a text view and a nested title binding. Bind checks five IDs in a fixed order
 * and constructs the binding only when each is found. A missing one ends in a NullPointerException
 * naming it. Fields are final and assigned once by the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityInvitePeersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFz;

  @NonNull
  public final ImageView ivInviteCode;

  /**
   * An inner RelativeLayout found by ID rel_invite, held apart from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relInvite;

  @NonNull
  public final TextView textYqm;

  /**
   * Built from ID title_bar, whereas the free-VIP and ID-card screens here bind their titles from
   * ID title.
   */
  @NonNull
  public final ActivityTitleBinding titleBar;

  private ActivityInvitePeersBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonFz,
      @NonNull ImageView ivInviteCode, @NonNull RelativeLayout relInvite,
      @NonNull TextView textYqm, @NonNull ActivityTitleBinding titleBar) {
    this.rootView = rootView;
    this.buttonFz = buttonFz;
    this.ivInviteCode = ivInviteCode;
    this.relInvite = relInvite;
    this.textYqm = textYqm;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitePeersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitePeersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false yields the layout root needed by bind; parent must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_invite_peers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitePeersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break carries control past the return with id set to the failed ID.
    missingId: {
      id = R.id.button_fz;
      Button buttonFz = rootView.findViewById(id);
      if (buttonFz == null) {
        break missingId;
      }

      id = R.id.iv_invite_code;
      ImageView ivInviteCode = rootView.findViewById(id);
      if (ivInviteCode == null) {
        break missingId;
      }

      id = R.id.rel_invite;
      RelativeLayout relInvite = rootView.findViewById(id);
      if (relInvite == null) {
        break missingId;
      }

      id = R.id.text_yqm;
      TextView textYqm = rootView.findViewById(id);
      if (textYqm == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Done last, after the four direct views are confirmed, so a missing title_bar is the last
      // failure this method can report.
      ActivityTitleBinding binding_titleBar = ActivityTitleBinding.bind(titleBar);

      return new ActivityInvitePeersBinding((RelativeLayout) rootView, buttonFz, ivInviteCode,
          relInvite, textYqm, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
