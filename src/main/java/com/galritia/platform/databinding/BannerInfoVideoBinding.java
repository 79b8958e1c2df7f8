/*
 * Binds banner_info_video, a FrameLayout root holding a StandardGSYVideoPlayer exposed as the
 * player field. The inflate overloads pass the parsed root to bind. bind finds the player by ID
 * and then casts the root, so a layout lacking the player ends in a NullPointerException naming
 * R.id.player.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galritia.platform.R;

public final class BannerInfoVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayer player;

  private BannerInfoVideoBinding(@NonNull FrameLayout rootView,
      @NonNull StandardGSYVideoPlayer player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerInfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerInfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching with true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.banner_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerInfoVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.player;
      StandardGSYVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. It is reached only after the player has been found.
      return new BannerInfoVideoBinding((FrameLayout) rootView, player);
    }
    // Only the single break above leads here, so id is R.id.player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
