/*
 * Connects OrderRejectionMarketActivity to its layout by looking up each annotated view by
 * resource id and storing it in the matching activity field. It also attaches a click listener to
 * six views, each forwarding to the activity's onClick. unbind undoes both steps, and may run only
 * once.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class OrderRejectionMarketActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private OrderRejectionMarketActivity target;

  /**
   * Each click target is kept so that unbind can detach its listener.
   */
  private View viewBtnGoOrder;

  private View viewIvOrderBack;

  private View viewLlCategoryType;

  private View viewLlTaskAll;

  private View viewTvOrderMsg;

  private View viewRelOrderSend;

  @UiThread
  public OrderRejectionMarketActivity_ViewBinding(OrderRejectionMarketActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRejectionMarketActivity_ViewBinding(final OrderRejectionMarketActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_order, "field 'recyclerView'", RecyclerView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_task_top, "field 'llTop'", LinearLayout.class);
    target.relBottom = Utils.findRequiredViewAsType(source, R.id.rel_task_bottom, "field 'relBottom'", RelativeLayout.class);
    // rel_order_send is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.rel_order_send, "field 'relSend' and method 'onClick'");
    target.relSend = Utils.castView(view, R.id.rel_order_send, "field 'relSend'", RelativeLayout.class);
    viewRelOrderSend = view;
    // The debouncing listener suppresses rapid repeated clicks before they reach the activity's
    // shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'tvCenter'", TextView.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_my_normal, "field 'llNormal'", LinearLayout.class);
    target.llempty = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llempty'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_order_back, "method 'onClick'");
    viewIvOrderBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_order, "method 'onClick'");
    viewBtnGoOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_all, "method 'onClick'");
    viewLlTaskAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_msg, "method 'onClick'");
    viewTvOrderMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_category_type, "method 'onClick'");
    viewLlCategoryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderRejectionMarketActivity target = this.target;
    // A second call throws instead of clearing already released views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity's own null checks, such as the one in onFailure, see
    // the views as gone.
    target.recyclerView = null;
    target.llParent = null;
    target.llTop = null;
    target.relBottom = null;
    target.relSend = null;
    target.tvCenter = null;
    target.llNormal = null;
    target.llempty = null;
    target.smartRefreshLayout = null;

    // Listeners are removed so the views no longer keep a reference to the activity.
    viewRelOrderSend.setOnClickListener(null);
    viewRelOrderSend = null;
    viewIvOrderBack.setOnClickListener(null);
    viewIvOrderBack = null;
    viewBtnGoOrder.setOnClickListener(null);
    viewBtnGoOrder = null;
    viewLlTaskAll.setOnClickListener(null);
    viewLlTaskAll = null;
    viewTvOrderMsg.setOnClickListener(null);
    viewTvOrderMsg = null;
    viewLlCategoryType.setOnClickListener(null);
    viewLlCategoryType = null;
  }
}
