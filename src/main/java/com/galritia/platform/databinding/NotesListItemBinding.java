/*
 * Wraps the notes_list_item layout, exposing a RelativeLayout container and the image, time and
 * title views inside it. bind is the single point where views are found and checked. Both inflate
 * overloads reach it, and the private constructor runs only once every lookup has succeeded.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class NotesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Unlike the list_item fields in the other bindings, this one is typed RelativeLayout. The view
   * under R.id.list_item in this layout must therefore be a RelativeLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  private NotesListItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout listItem,
      @NonNull ImageView messageImage, @NonNull TextView messageTime,
      @NonNull TextView messageTitle) {
    this.root = rootView;
    this.listItem = listItem;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NotesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root element, so its layout_
    // attributes are dropped. Use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotesListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.list_item;
      RelativeLayout listItem = rootView.findViewById(id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = rootView.findViewById(id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root passed in is stored as-is and must be a LinearLayout. The four found views are
      // its descendants, or the root itself if it carries one of the ids.
      return new NotesListItemBinding((LinearLayout) rootView, listItem, messageImage, messageTime,
          messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
