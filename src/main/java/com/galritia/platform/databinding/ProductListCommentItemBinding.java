/*
 * Gives typed access to the eight views of the product_list_comment_item layout under a
 * LinearLayout root: five TextViews, an ImageView, a nested LinearLayout and a RecyclerView. The
 * one-argument inflate defers to the three-argument one, which inflates the layout, optionally
 * attaches the root, and hands it to bind. Only bind decides whether an instance is built. It
 * checks the ids in a fixed order and throws on the first absent view, so any returned instance
 * has all eight fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ProductListCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentInfo;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView dianzan;

  @NonNull
  public final ImageView dianzanImg;

  @NonNull
  public final LinearLayout linearDZ;

  @NonNull
  public final RecyclerView recyclerviewReply;

  @NonNull
  public final TextView replyTv;

  @NonNull
  public final TextView userInifo;

  /**
   * Private, so instances come only from bind, which makes sure each argument was found before
   * calling it.
   */
  private ProductListCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentInfo, @NonNull TextView commentTime, @NonNull TextView dianzan,
      @NonNull ImageView dianzanImg, @NonNull LinearLayout linearDZ,
      @NonNull RecyclerView recyclerviewReply, @NonNull TextView replyTv,
      @NonNull TextView userInifo) {
    this.rootView = rootView;
    this.commentInfo = commentInfo;
    this.commentTime = commentTime;
    this.dianzan = dianzan;
    this.dianzanImg = dianzanImg;
    this.linearDZ = linearDZ;
    this.recyclerviewReply = recyclerviewReply;
    this.replyTv = replyTv;
    this.userInifo = userInifo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.product_list_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the view that is missing.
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

      id = R.id.linear_d_z;
      LinearLayout linearDZ = rootView.findViewById(id);
      if (linearDZ == null) {
        break missingId;
      }

      id = R.id.recyclerview_reply;
      RecyclerView recyclerviewReply = rootView.findViewById(id);
      if (recyclerviewReply == null) {
        break missingId;
      }

      id = R.id.reply_tv;
      TextView replyTv = rootView.findViewById(id);
      if (replyTv == null) {
        break missingId;
      }

      id = R.id.user_inifo;
      TextView userInifo = rootView.findViewById(id);
      if (userInifo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight lookups
      // pass.
      return new ProductListCommentItemBinding((LinearLayout) rootView, commentInfo, commentTime,
          dianzan, dianzanImg, linearDZ, recyclerviewReply, replyTv, userInifo);
    }
    // id holds the first failing lookup; for example, it is dianzan_img's id when comment_info,
    // comment_time and dianzan were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
