/*
 * Binds the activity_notes_infor layout, a LinearLayout root with an ImageView, a TextView and a
 * WebView. inflate builds the tree and calls bind, which finds iv_note_img, msg_info_time and
 * msg_info_title in that order. bind returns a binding only when all three exist, otherwise
 * throwing NullPointerException with the missing ID's resource name.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityNotesInforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the iv_note_img ID.
   */
  @NonNull
  public final ImageView noteImage;

  /**
   * Filled from the msg_info_time ID.
   */
  @NonNull
  public final TextView infoTime;

  /**
   * Filled from the msg_info_title ID. The view is a WebView, so content goes through WebView
   * methods rather than setText.
   */
  @NonNull
  public final WebView infoTitle;

  private ActivityNotesInforBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoteImg, @NonNull TextView msgInfoTime, @NonNull WebView msgInfoTitle) {
    this.rootView = rootView;
    this.noteImage = ivNoteImg;
    this.infoTime = msgInfoTime;
    this.infoTitle = msgInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root, which bind casts to
    // LinearLayout; attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notes_infor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesInforBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_note_img;
      ImageView noteImage = rootView.findViewById(id);
      if (noteImage == null) {
        break missingId;
      }

      id = R.id.msg_info_time;
      TextView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      id = R.id.msg_info_title;
      WebView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      return new ActivityNotesInforBinding((LinearLayout) rootView, noteImage, infoTime, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
