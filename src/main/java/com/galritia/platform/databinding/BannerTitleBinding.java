/*
 * Binds banner_title, a RelativeLayout root holding one TextView exposed as bannerTitle. Inflation
 * funnels into bind, which finds that TextView by ID before casting the root. A layout without it
 * fails with a NullPointerException naming R.id.bannerTitle rather than returning a binding whose
 * field is null.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class BannerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  private BannerTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bannerTitle;
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new BannerTitleBinding((RelativeLayout) rootView, bannerTitle);
    }
    // The only break sets id to R.id.bannerTitle, so that is the resource this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
