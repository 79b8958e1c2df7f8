/*
 * Binds the layout_send_comment layout, a LinearLayout root holding an EditText and a TextView.
 * The root is exposed twice, once through getRoot and once as a public field. inflate creates the
 * tree and passes its root to bind. bind looks up the two children by id and returns the binding,
 * or throws a NullPointerException naming the first id that matched nothing.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class LayoutSendCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSendContent;

  /**
   * Refers to the same view object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout linearSendComment;

  @NonNull
  public final TextView tvSendCommentText;

  private LayoutSendCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSendContent, @NonNull LinearLayout linearSendComment,
      @NonNull TextView tvSendCommentText) {
    this.rootView = rootView;
    this.etSendContent = etSendContent;
    this.linearSendComment = linearSendComment;
    this.tvSendCommentText = tvSendCommentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSendCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_send_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSendCommentBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Only the EditText and the TextView need a lookup, so at most two ids can be reported.
    missingId: {
      id = R.id.et_send_content;
      EditText etSendContent = rootView.findViewById(id);
      if (etSendContent == null) {
        break missingId;
      }

      // No lookup happens for this field because it is the root itself. It cannot be missing, and
      // id keeps the value from the previous step.
      LinearLayout linearSendComment = (LinearLayout) rootView;

      id = R.id.tv_send_comment_text;
      TextView tvSendCommentText = rootView.findViewById(id);
      if (tvSendCommentText == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as linearSendComment, so both fields
      // hold one view.
      return new LayoutSendCommentBinding((LinearLayout) rootView, etSendContent,
          linearSendComment, tvSendCommentText);
    }
    // Converts the failing id, either et_send_content or tv_send_comment_text, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
