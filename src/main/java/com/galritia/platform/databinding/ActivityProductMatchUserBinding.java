/*
 * Gives typed, non-null access to ten views of the activity_product_match_user layout and to its
 * LinearLayout root, plus a title subtree wrapped as a nested ActivityTitleBinding. inflate builds
 * the tree and passes its root to bind. bind finds each view by id in order, binds the title
 * subtree as soon as its view is found, and throws naming the first id absent. The private
 * constructor only stores the results.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public final class ActivityProductMatchUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerviewMatch;

  @NonNull
  public final RelativeLayout relInfoPro;

  @NonNull
  public final SmartRefreshLayout srfresh;

  /**
   * A nested binding rather than a view: callers reach the title views through its fields, and it
   * is built from the view bind finds under R.id.title.
   */
  @NonNull
  public final ActivityTitleBinding title;

  @NonNull
  public final TextView tvInfoEd;

  @NonNull
  public final TextView tvInfoFk;

  @NonNull
  public final TextView tvInfoQx;

  @NonNull
  public final TextView tvInfoYx;

  /**
   * Receives the nested title binding already built, alongside the plain view references.
   */
  private ActivityProductMatchUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentTitle, @NonNull ImageView ivCommentImage,
      @NonNull TextView productName, @NonNull RecyclerView recyclerviewMatch,
      @NonNull RelativeLayout relInfoPro, @NonNull SmartRefreshLayout srfresh,
      @NonNull ActivityTitleBinding title, @NonNull TextView tvInfoEd, @NonNull TextView tvInfoFk,
      @NonNull TextView tvInfoQx, @NonNull TextView tvInfoYx) {
    this.rootView = rootView;
    this.commentTitle = commentTitle;
    this.ivCommentImage = ivCommentImage;
    this.productName = productName;
    this.recyclerviewMatch = recyclerviewMatch;
    this.relInfoPro = relInfoPro;
    this.srfresh = srfresh;
    this.title = title;
    this.tvInfoEd = tvInfoEd;
    this.tvInfoFk = tvInfoFk;
    this.tvInfoQx = tvInfoQx;
    this.tvInfoYx = tvInfoYx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMatchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMatchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout, not parent; parent only supplies
    // LayoutParams before the optional addView.
    View root = inflater.inflate(R.layout.activity_product_match_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductMatchUserBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Each null lookup leaves this labelled block with id naming it. For example, if rel_info_pro
    // is absent, the four lookups before it pass and the message names rel_info_pro. srfresh, the
    // title and the tv_info views are never checked.
    missingId: {
      id = R.id.comment_title;
      TextView commentTitle = (TextView) rootView.findViewById(id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.iv_comment_image;
      ImageView ivCommentImage = (ImageView) rootView.findViewById(id);
      if (ivCommentImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recyclerview_match;
      RecyclerView recyclerviewMatch = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMatch == null) {
        break missingId;
      }

      id = R.id.rel_info_pro;
      RelativeLayout relInfoPro = (RelativeLayout) rootView.findViewById(id);
      if (relInfoPro == null) {
        break missingId;
      }

      id = R.id.srfresh;
      SmartRefreshLayout srfresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srfresh == null) {
        break missingId;
      }

      id = R.id.title;
      // Kept as a plain View with no cast, since it is only handed to ActivityTitleBinding.bind;
      // if absent it is reported as R.id.title like any other view.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Runs in the middle of the lookups, so the nested bind acts on the title subtree before
      // tv_info_ed and the later ids are checked. If one of those is then missing, the nested
      // binding is dropped along with the exception.
      ActivityTitleBinding binding_title = ActivityTitleBinding.bind(title);

      id = R.id.tv_info_ed;
      TextView tvInfoEd = (TextView) rootView.findViewById(id);
      if (tvInfoEd == null) {
        break missingId;
      }

      id = R.id.tv_info_fk;
      TextView tvInfoFk = (TextView) rootView.findViewById(id);
      if (tvInfoFk == null) {
        break missingId;
      }

      id = R.id.tv_info_qx;
      TextView tvInfoQx = (TextView) rootView.findViewById(id);
      if (tvInfoQx == null) {
        break missingId;
      }

      id = R.id.tv_info_yx;
      TextView tvInfoYx = (TextView) rootView.findViewById(id);
      if (tvInfoYx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child and the nested binding
      // exist.
      return new ActivityProductMatchUserBinding((LinearLayout) rootView, commentTitle,
          ivCommentImage, productName, recyclerviewMatch, relInfoPro, srfresh, binding_title,
          tvInfoEd, tvInfoFk, tvInfoQx, tvInfoYx);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
