/*
 * Gives typed access to the five views of the me_comment_list_item layout through final public
 * fields. inflate creates the view tree and passes it to bind, which looks up each id in order and
 * throws at the first one absent. Only a complete set reaches the private constructor. Several
 * fields are named differently from the ids they come from.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class MeCommentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final TextView userInfo;

  /**
   * Parameter order here must match the argument order in bind. Four of the five views share the
   * TextView type, so a swap would still compile but bind the wrong views.
   */
  private MeCommentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentInfo,
      @NonNull TextView commentTime, @NonNull TextView dianzan, @NonNull ImageView dianzanImg,
      @NonNull TextView userInifo) {
    this.root = rootView;
    this.commentInfo = commentInfo;
    this.commentTime = commentTime;
    // likeText holds the view found under R.id.dianzan, likeImage the one under R.id.dianzan_img,
    // and userInfo below the one under R.id.user_inifo.
    this.likeText = dianzan;
    this.likeImage = dianzanImg;
    this.userInfo = userInifo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeCommentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeCommentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_comment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeCommentListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error message.
    int id;
    missingId: {
      id = R.id.comment_info;
      TextView commentInfo = rootView.findViewById(id);
      if (commentInfo == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = rootView.findViewById(id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.dianzan;
      TextView dianzan = rootView.findViewById(id);
      if (dianzan == null) {
        break missingId;
      }

      id = R.id.dianzan_img;
      ImageView dianzanImg = rootView.findViewById(id);
      if (dianzanImg == null) {
        break missingId;
      }

      id = R.id.user_inifo;
      TextView userInifo = rootView.findViewById(id);
      if (userInifo == null) {
        break missingId;
      }

      return new MeCommentListItemBinding((LinearLayout) rootView, commentInfo, commentTime,
          dianzan, dianzanImg, userInifo);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // raises Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
