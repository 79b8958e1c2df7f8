/*
 * Binds activity_docking_info_list, a LinearLayout root holding a button, an image, a nested
 * LinearLayout, a NestedScrollView, a RecyclerView, ten text views and an included section exposed
 * as ActivityTitleBinding. inflate builds the tree from the layout and hands it to bind. bind
 * checks the sixteen ids in field order and constructs the holder only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first id that is absent.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class ActivityDockingInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonToKF;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final ImageView ivCommentImage;

  @NonNull
  public final LinearLayout llFk;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView recyclerviewDock;

  @NonNull
  public final TextView textFfk;

  /**
   * Holds a binding made from the view found under the title id, so that included section's
   * children are reached through this object rather than through a raw view.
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

  @NonNull
  public final TextView tvProInfoFengk;

  @NonNull
  public final TextView tvProInfoFk;

  @NonNull
  public final TextView tvProInfoWy;

  private ActivityDockingInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonToKF, @NonNull TextView commentTitle,
      @NonNull ImageView ivCommentImage, @NonNull LinearLayout llFk,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView productName,
      @NonNull RecyclerView recyclerviewDock, @NonNull TextView textFfk,
      @NonNull ActivityTitleBinding title, @NonNull TextView tvInfoEd, @NonNull TextView tvInfoFk,
      @NonNull TextView tvInfoQx, @NonNull TextView tvInfoYx, @NonNull TextView tvProInfoFengk,
      @NonNull TextView tvProInfoFk, @NonNull TextView tvProInfoWy) {
    this.rootView = rootView;
    this.buttonToKF = buttonToKF;
    this.commentTitle = commentTitle;
    this.ivCommentImage = ivCommentImage;
    this.llFk = llFk;
    this.nestedScrollView = nestedScrollView;
    this.productName = productName;
    this.recyclerviewDock = recyclerviewDock;
    this.textFfk = textFfk;
    this.title = title;
    this.tvInfoEd = tvInfoEd;
    this.tvInfoFk = tvInfoFk;
    this.tvInfoQx = tvInfoQx;
    this.tvInfoYx = tvInfoYx;
    this.tvProInfoFengk = tvProInfoFengk;
    this.tvProInfoFk = tvProInfoFk;
    this.tvProInfoWy = tvProInfoWy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDockingInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDockingInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. When attachToParent is true, the root is added by
    // addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_docking_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDockingInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    // Each lookup sets id before testing for null, so the break leaves id pointing at the failed
    // view. For example, if ll_fk is missing, button_toKF, comment_title and iv_comment_image have
    // already been found, but they are dropped and the message names ll_fk.
    missingId: {
      id = R.id.button_toKF;
      Button buttonToKF = (Button) rootView.findViewById(id);
      if (buttonToKF == null) {
        break missingId;
      }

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

      id = R.id.ll_fk;
      // findViewById searches the root and all of its descendants, so this nested LinearLayout is
      // found at any depth.
      LinearLayout llFk = (LinearLayout) rootView.findViewById(id);
      if (llFk == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The cast assumes an androidx NestedScrollView under this id. A view of a different type
      // throws ClassCastException here rather than the missing-view error.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recyclerview_dock;
      RecyclerView recyclerviewDock = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewDock == null) {
        break missingId;
      }

      id = R.id.text_ffk;
      TextView textFfk = (TextView) rootView.findViewById(id);
      if (textFfk == null) {
        break missingId;
      }

      id = R.id.title;
      // The included section is fetched as a plain View, so only its presence is checked before
      // its binding is built.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // This nested bind runs before tv_info_ed and the later ids are looked up, so any exception
      // it raises comes before those views are checked.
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

      id = R.id.tv_pro_info_fengk;
      TextView tvProInfoFengk = (TextView) rootView.findViewById(id);
      if (tvProInfoFengk == null) {
        break missingId;
      }

      id = R.id.tv_pro_info_fk;
      TextView tvProInfoFk = (TextView) rootView.findViewById(id);
      if (tvProInfoFk == null) {
        break missingId;
      }

      id = R.id.tv_pro_info_wy;
      TextView tvProInfoWy = (TextView) rootView.findViewById(id);
      if (tvProInfoWy == null) {
        break missingId;
      }

      // The constructor is reached only after all sixteen lookups succeed, so no field is null.
      // The arguments must follow the constructor's parameter order, and title is passed as its
      // binding, not as a view.
      return new ActivityDockingInfoListBinding((LinearLayout) rootView, buttonToKF, commentTitle,
          ivCommentImage, llFk, nestedScrollView, productName, recyclerviewDock, textFfk,
          binding_title, tvInfoEd, tvInfoFk, tvInfoQx, tvInfoYx, tvProInfoFengk, tvProInfoFk,
          tvProInfoWy);
    }
    // Control reaches this point only through a break. getResourceName turns the failed id into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
