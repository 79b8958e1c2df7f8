/*
 * Binds the rejection-market order layout, which has a refresh container, a list and an
 * empty-state panel, to fourteen typed view fields. The inflate overloads inflate the layout and
 * pass its root to bind; callers holding an inflated tree can call bind directly. bind finds
 * thirteen children by id in a fixed order and takes the fourteenth, llParent, from the root
 * itself. Any missing id stops the lookup and throws an exception that names that id.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Every field is final and non-null because the private constructor runs only after bind has found
 * every view.
 */
public final class ActivityOrderRejectionMarketBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to LinearLayout; llParent refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoOrder;

  @NonNull
  public final ImageView ivOrderBack;

  @NonNull
  public final LinearLayout llCategoryType;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llMyNormal;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTaskAll;

  @NonNull
  public final LinearLayout llTaskTop;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relOrderSend;

  @NonNull
  public final RelativeLayout relTaskBottom;

  @NonNull
  public final TextView statusBarTitle;

  @NonNull
  public final TextView tvOrderMsg;

  /**
   * Only bind calls this constructor, so the same root arrives both as rootView and as llParent.
   */
  private ActivityOrderRejectionMarketBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoOrder, @NonNull ImageView ivOrderBack,
      @NonNull LinearLayout llCategoryType, @NonNull LinearLayout llEmptyView,
      @NonNull LinearLayout llMyNormal, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llTaskAll, @NonNull LinearLayout llTaskTop,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relOrderSend, @NonNull RelativeLayout relTaskBottom,
      @NonNull TextView statusBarTitle, @NonNull TextView tvOrderMsg) {
    this.rootView = rootView;
    this.btnGoOrder = btnGoOrder;
    this.ivOrderBack = ivOrderBack;
    this.llCategoryType = llCategoryType;
    this.llEmptyView = llEmptyView;
    this.llMyNormal = llMyNormal;
    this.llParent = llParent;
    this.llTaskAll = llTaskAll;
    this.llTaskTop = llTaskTop;
    this.recycleOrder = recycleOrder;
    this.refreshLayout = refreshLayout;
    this.relOrderSend = relOrderSend;
    this.relTaskBottom = relTaskBottom;
    this.statusBarTitle = statusBarTitle;
    this.tvOrderMsg = tvOrderMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRejectionMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the tree detached, with no parent and no layout parameters taken from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderRejectionMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the inflated root itself; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_order_rejection_market, parent, false);
    // A true flag with a null parent fails on addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRejectionMarketBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw, with id still
    // set to the lookup that failed. If tv_order_msg is missing, the twelve lookups before it
    // succeed and the message names tv_order_msg.
    missingId: {
      id = R.id.btn_go_order;
      Button btnGoOrder = rootView.findViewById(id);
      if (btnGoOrder == null) {
        break missingId;
      }

      id = R.id.iv_order_back;
      ImageView ivOrderBack = rootView.findViewById(id);
      if (ivOrderBack == null) {
        break missingId;
      }

      id = R.id.ll_category_type;
      LinearLayout llCategoryType = rootView.findViewById(id);
      if (llCategoryType == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      LinearLayout llEmptyView = rootView.findViewById(id);
      if (llEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_my_normal;
      LinearLayout llMyNormal = rootView.findViewById(id);
      if (llMyNormal == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, so this step cannot fail, but the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_task_all;
      LinearLayout llTaskAll = rootView.findViewById(id);
      if (llTaskAll == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      LinearLayout llTaskTop = rootView.findViewById(id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // This id name is camel case, unlike the other ids, and has to match the layout exactly.
      id = R.id.refreshLayout;
      // The assignment casts the found view to SmartRefreshLayout, the pull-to-refresh container
      // from the SmartRefreshLayout library.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rel_order_send;
      RelativeLayout relOrderSend = rootView.findViewById(id);
      if (relOrderSend == null) {
        break missingId;
      }

      id = R.id.rel_task_bottom;
      RelativeLayout relTaskBottom = rootView.findViewById(id);
      if (relTaskBottom == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      TextView statusBarTitle = rootView.findViewById(id);
      if (statusBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_msg;
      TextView tvOrderMsg = rootView.findViewById(id);
      if (tvOrderMsg == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object assigned to llParent above.
      return new ActivityOrderRejectionMarketBinding((LinearLayout) rootView, btnGoOrder,
          ivOrderBack, llCategoryType, llEmptyView, llMyNormal, llParent, llTaskAll, llTaskTop,
          recycleOrder, refreshLayout, relOrderSend, relTaskBottom, statusBarTitle, tvOrderMsg);
    }
    // getResourceName turns the saved numeric id into its readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
