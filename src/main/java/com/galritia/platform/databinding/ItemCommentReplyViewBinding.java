/*
 * Binds the item_comment_reply_view layout, exposing a reply user text and a content text under a
 * LinearLayout root. bind looks up tv_comment_item_content first and tv_comment_item_reply_user
 * second. It returns a binding only when both exist; otherwise it throws a NullPointerException
 * naming the first id not found.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ItemCommentReplyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView replyUser;

  /**
   * Both parameters are TextView, so content must come before reply user to match the lookups in
   * bind; swapping them would compile and put each field on the other view.
   */
  private ItemCommentReplyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommentItemContent, @NonNull TextView tvCommentItemReplyUser) {
    this.rootView = rootView;
    this.content = tvCommentItemContent;
    this.replyUser = tvCommentItemReplyUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned for bind; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_comment_reply_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Example: if both text views are absent, the first check breaks out with id equal to
    // R.id.tv_comment_item_content, so that id is reported.
    missingId: {
      id = R.id.tv_comment_item_content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_comment_item_reply_user;
      TextView replyUser = (TextView) rootView.findViewById(id);
      if (replyUser == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new ItemCommentReplyViewBinding((LinearLayout) rootView, content, replyUser);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
