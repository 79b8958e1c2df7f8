/*
 * Shows a list of task orders in one of two modes chosen by the "fromTo" intent extra: the open
 * market, with filter and publish bars, or the user's own published orders, with those bars
 * hidden. setupContent does the work on every onResume and pull-to-refresh. It builds a fresh
 * adapter over the shared taskList and asks the presenter for the list for the current mode. The
 * presenter answers through onTaskList, which refills taskList in place, or through onFailure.
 * Category choices made in the popup return through onCategorySelected. Most other presenter
 * callbacks are handed on to ApiResponseHelper with this activity.
 */
package com.galritia.platform.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.CategoryPickerPopup;
import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.OrderPresenter;
import com.veltefen.aar.core.TrackingEvents;
import com.veltefen.aar.core.RefreshLayout;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DialogButtonListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.OrderRejectionAdapter;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.homeecommend.TaskListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 甩单列表
 */
public class OrderRejectionMarketActivity extends BaseActivity implements OrderContract.OrderView, CategoryPickerPopup.OnSelectListener, OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.recycle_order)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_parent)
    public LinearLayout llParent;

    @BindView(R.id.ll_task_top)
    public LinearLayout llTop;

    @BindView(R.id.rel_task_bottom)
    public RelativeLayout relBottom;

    @BindView(R.id.rel_order_send)
    public RelativeLayout relSend;

    @BindView(R.id.status_bar_title)
    public TextView tvCenter;

    @BindView(R.id.ll_my_normal)
    public LinearLayout llNormal;

    @BindView(R.id.ll_empty_view)
    public LinearLayout llempty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Popup used both to filter the market list and to choose categories for publishing or
     * subscribing; it stays null while only the own-orders mode has been shown.
     */
    public CategoryPickerPopup categoryPicker;

    /**
     * The adapter is built over this same list object, so onTaskList must clear and refill it in
     * place rather than replace it.
     */
    private List<TaskListBean> taskList = new ArrayList<>();
    private OrderRejectionAdapter adapter;

    private OrderPresenter presenter;
    /**
     * Last popup mode opened (1 publish, 2 filter, 3 subscribe); onOperateSuccess uses it to
     * decide whether the market list needs reloading.
     */
    private int pickerType;
    private int fromType; //0:甩单市场,非0:我发布的甩单

    /**
     * Lets the anonymous refresh listener reach the private setupContent, so a pull-to-refresh
     * rebuilds the adapter and re-requests the list instead of only reloading data.
     */
    public static void reload(OrderRejectionMarketActivity activity) {
        activity.setupContent();
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_rejection_market;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing extra defaults to 0, which selects market mode; no list is requested here
        // because onResume calls setupContent right after.
        fromType = getIntent().getIntExtra("fromTo", 0);
        presenter = new OrderPresenter(this, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The whole list comes back in one response, so only pull-to-refresh is offered.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                OrderRejectionMarketActivity.reload(OrderRejectionMarketActivity.this);
            }
        });
    }

    private void setupContent() {
        // A new adapter is created on each call; its click targets and listeners must be
        // registered again each time or item taps would stop working after a refresh.
        adapter = new OrderRejectionAdapter(taskList, fromType);

        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.btn_item_refresh, R.id.tv_item_address, R.id.btn_item_order_desc, R.id.btn_item_order_close);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        if (fromType != 0) {  //发布的不要筛选
            llTop.setVisibility(View.GONE);
            relBottom.setVisibility(View.GONE);
            relSend.setVisibility(View.GONE);

            tvCenter.setText("我发布的甩单");
            presenter.loadMyOrders();
        } else {
            llTop.setVisibility(View.VISIBLE);
            relBottom.setVisibility(View.VISIBLE);
            relSend.setVisibility(View.VISIBLE);

            tvCenter.setText("甩单市场");

            // Zero for both arguments requests the unfiltered market list, the same request the
            // "all" tab and an empty filter selection send.
            presenter.loadMarketOrders(0, 0);

            // The popup is recreated on every market-mode call; the boolean passed is true only
            // when no popup existed before, that is, on the first call.
            if (categoryPicker != null) {
                Log.e("wkm", "不是第一次请求了---");
                categoryPicker = new CategoryPickerPopup(this, false);
            } else {
                Log.e("wkm", "第一次请求了---");
                categoryPicker = new CategoryPickerPopup(this, true);
            }
            categoryPicker.setListener(this);          //分类选择器
        }
    }

    @OnClick({R.id.tv_order_msg, R.id.iv_order_back, R.id.btn_go_order, R.id.ll_category_type, R.id.ll_task_all, R.id.rel_order_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_go_order:
                // Switches from the own-orders mode to market mode and rebuilds the screen with
                // its bars shown.
                fromType = 0;
                setupContent();
                break;
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.ll_task_all:   //全部
                // Resets the list to all categories and clears the popup's choice to match, so the
                // two do not disagree.
                presenter.loadMarketOrders(0, 0);

                //全部时   分类选择也是全部
                if (categoryPicker != null) {
                    categoryPicker.selectAll();
                }
                break;
            case R.id.ll_category_type: //分类选择
                // pickerType is set before the popup opens, and the number passed to show matches
                // the case handled in onCategorySelected.
                pickerType = 2;
                if (categoryPicker == null) {
                    categoryPicker = new CategoryPickerPopup(this, false);
                }
                categoryPicker.show(2);
                break;
            case R.id.tv_order_msg:
                pickerType = 3;
                if (categoryPicker == null) {
                    categoryPicker = new CategoryPickerPopup(this, false);
                }
                categoryPicker.show(3);
                break;
            case R.id.rel_order_send:
                pickerType = 1;
                if (categoryPicker == null) {
                    categoryPicker = new CategoryPickerPopup(this, false);
                }
                categoryPicker.show(1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on first display and on every return from the detail or edit screens, so the list
        // always reflects changes made there.
        setupContent();
    }

    @Override
    public void onTaskList(List<TaskListBean> listBeans) {
        // Stops the pull-to-refresh spinner whether or not the response holds data.
        smartRefreshLayout.finishRefresh();

        if (taskList.size() > 0) {
            taskList.clear();
        }
        // A null or empty response leaves taskList empty, which switches the layout to the empty
        // view below.
        if (listBeans != null && listBeans.size() > 0) {
            taskList.addAll(listBeans);
        }
        if (taskList.size() > 0) {
            llNormal.setVisibility(View.VISIBLE);
            llempty.setVisibility(View.GONE);
        } else {
            llNormal.setVisibility(View.GONE);
            llempty.setVisibility(View.VISIBLE);
        }

        // adapter is never null here, because setupContent always assigns it before any request is
        // sent.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // position indexes taskList directly, which holds because the adapter shows this same
        // list. Ids are parsed with Integer.parseInt, so a non-numeric id throws
        // NumberFormatException.
        TaskListBean bean = taskList.get(position);
        switch (view.getId()) {
            case R.id.btn_item_refresh:  //刷新
                presenter.refreshOrder(Integer.parseInt(bean.getId()));
                break;
            case R.id.btn_item_order_desc:
                TrackingEvents.DROP_ORDERS_DETAIL_CLICK.track();
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("id", taskList.get(position).getId());
                intent.putExtra("isDesc", true);
                startActivity(intent);

                break;
            case R.id.btn_item_order_close: //关闭甩单
                presenter.closeOrder(Integer.parseInt(bean.getId()));
                break;
        }
    }

    @Override
    public void onCategorySelected(List<ProductMatchBean.ProductCategory> selectList, int type) {
        switch (type) {
            case 1: //发布
                Intent intent = new Intent(this, EditOrderRejectionActivity.class);
                // Needs at least one selected category; only the first one's cid and name go to
                // the editor.
                intent.putExtra("cid", Integer.parseInt(selectList.get(0).getCid()));
                intent.putExtra("name", selectList.get(0).getName());
                startActivity(intent);
                break;
            case 2:  //弹窗选择查询列表分类
                // An empty filter selection falls back to the unfiltered list.
                if (selectList.size() > 0) {
                    presenter.loadMarketOrders(Integer.parseInt(selectList.get(0).getCid()), 0);
                } else {
                    presenter.loadMarketOrders(0, 0);
                }
                break;
            case 3:  //提交所选分类
                try {
                    // Collects each selected cid string, so cids "5" and "9" are sent as
                    // ["5","9"]; any exception while building or sending is printed and otherwise
                    // ignored.
                    JSONArray array = new JSONArray();
                    Log.e("wkm", "json11==" + selectList.size());
                    for (ProductMatchBean.ProductCategory category : selectList) {
                        array.put(category.getCid());
                    }
                    Log.e("wkm", "json==" + array.toString());
                    presenter.subscribeCategories(array.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onOperateSuccess(String message) {
        PromptDialog.show(this, "温馨提示", message, "确定");
        // In market mode the list is reloaded only when the last popup opened was the filter one;
        // in own-orders mode it always is, so a refreshed or closed order shows its new state.
        if (fromType == 0) {
            if (pickerType == 2) {
                presenter.loadMarketOrders(0, 0);
            }
        } else {
            presenter.loadMyOrders();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items whose examine_status is "2" open in the editor by id; all others, including a null
        // status, open the detail screen.
        if (TextUtils.equals("2", taskList.get(position).getExamine_status())) //编辑状态下
        {
            Intent intent = new Intent(this, EditOrderRejectionActivity.class);
            intent.putExtra("id", taskList.get(position).getId());
            startActivity(intent);
        } else {
            //详情
            TrackingEvents.DROP_ORDERS_DETAIL_CLICK.track();
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("id", taskList.get(position).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Guarded against null because the view fields are cleared when the bindings are released.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }

        // Only codes 201 to 204 show a dialog; any other code just ends the refresh silently.
        switch (code) {
            case 202:
                // For 202 the OK button clears the popup's selection so the user can pick again,
                // while cancel only closes the dialog.
                PromptDialog.showWithCancel(this, "提示", message, "只订阅一项", "重新选择")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                baseDialog.dismiss();
                                if (categoryPicker != null) {
                                    categoryPicker.clearSelection();
                                }
                                return false;
                            }
                        }).setOnCancelClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        return false;
                    }
                });
                break;
            case 204:
                // For 204 both buttons clear the selection, and the cancel button also opens the
                // membership screen.
                PromptDialog.showWithCancel(this, "提示", message, "只订阅一项", "了解会员")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                baseDialog.dismiss();
                                if (categoryPicker != null) {
                                    categoryPicker.clearSelection();
                                }
                                return false;
                            }
                        }).setOnCancelClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        if (categoryPicker != null) {
                            categoryPicker.clearSelection();
                        }
                        Intent intent = new Intent(OrderRejectionMarketActivity.this, ActivateVipActivity.class);
                        startActivity(intent);
                        return false;
                    }
                });
                break;
            case 203:
                // For 203 the selection is cleared before the message is shown.
                if (categoryPicker != null) {
                    categoryPicker.clearSelection();
                }
                PromptDialog.show(this, "提示", message, "确定");
                break;
            case 201:
                // For 201 both buttons only close the dialog.
                PromptDialog.showWithCancel(this, "提示", message, "确定", "订阅")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                baseDialog.dismiss();

                                return false;
                            }
                        }).setOnCancelClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();

                        return false;
                    }
                });
                break;
        }
    }

    @Override
    public void onProductList(List postData) {
        ApiResponseHelper.onProductList(this, postData);
    }

    @Override
    public void onOrderList(List postData) {
        ApiResponseHelper.onOrderList(this, postData);
    }

    @Override
    public void onMatchList(List postData) {
        ApiResponseHelper.onMatchList(this, postData);
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean postData) {
        ApiResponseHelper.onProductNewMatch(this, postData);
    }

    @Override
    public void onCategory(CategoryBean postData) {
        ApiResponseHelper.onCategory(this, postData);
    }

    @Override
    public void onSuccess() {
        ApiResponseHelper.onSuccess(this);
    }

    @Override
    public void onEditOrderDetail(EditOrderDetailBean postData) {
        ApiResponseHelper.onEditOrderDetail(this, postData);
    }

    @Override
    public void onOrderDetail(OrderDetailBean postData) {
        ApiResponseHelper.onOrderDetail(this, postData);
    }

    @Override
    public void onReadCardList(List postData) {
        ApiResponseHelper.onReadCardList(this, postData);
    }

    @Override
    public void onReadCardInfo(ReadCardInfo postData) {
        ApiResponseHelper.onReadCardInfo(this, postData);
    }

    @Override
    public void onBizSequenceId(ReadCardBizSequenceId postData) {
        ApiResponseHelper.onBizSequenceId(this, postData);
    }

    @Override
    public void onReadCardPrice(ReadCardPrice postData) {
        ApiResponseHelper.onReadCardPrice(this, postData);
    }

    @Override
    public void onStatement(StatementBean postData) {
        ApiResponseHelper.onStatement(this, postData);
    }

    @Override
    public void onStatementList(List postData) {
        ApiResponseHelper.onStatementList(this, postData);
    }

    @Override
    public void onInfo(String postData) {
        ApiResponseHelper.onInfo(this, postData);
    }
}
