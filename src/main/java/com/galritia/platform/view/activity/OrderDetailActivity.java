/*
 * Shows the detail screen for one order and lets the user pay for it, add a supplement, call the
 * publisher or open map navigation. initView reads the order id and an "isDesc" flag from the
 * launching Intent and sets up two lists, initData asks the presenter to load the order, and
 * onOrderDetail fills the views and refills the shared supplement and difficulty lists that the
 * adapters draw from. onClick sends pay clicks to VipOrder, with this activity as the pay-result
 * listener, and sends the supplement text to the presenter. It also runs a permission-gated phone
 * call. onPaySuccess switches the price block to the call button, the same switch onOrderDetail
 * makes for an order already bought. The remaining view callbacks go unchanged to
 * ApiResponseHelper.
 */
package com.galritia.platform.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.DialogButtonListener;
import com.veltefen.aar.core.KeyboardUtil;
import com.veltefen.aar.core.MapNavigator;
import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.OrderPresenter;
import com.veltefen.aar.core.PermissionRequest;
import com.veltefen.aar.core.PhoneMasker;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.VipOrder;
import com.galritia.platform.R;
import com.galritia.platform.adpater.NewFilterAdapter;
import com.galritia.platform.adpater.TaskDescAdapter;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.OrderDetailInfoBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the presenter's view, receiving load results, and as the listener VipOrder reports
 * a finished payment to.
 */
public class OrderDetailActivity extends BaseActivity implements OrderContract.OrderView, VipOrder.PayResultListener {
    @BindView(R.id.status_bar_title)
    public TextView tvCenter;
    @BindView(R.id.status_bar_right_tv)
    public TextView tvRightTitle;
    @BindView(R.id.tv_order_phone)
    public TextView tvPhone;
    @BindView(R.id.ll_general_use)
    public LinearLayout llGeneralUse;
    @BindView(R.id.tv_general_price)
    public TextView tvGeneralPrice;
    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;
    @BindView(R.id.tv_check_type)
    public TextView tvType;
    @BindView(R.id.tv_edit_content)
    public TextView tvContent;
    @BindView(R.id.tv_edit_sm)
    public TextView tvDesc;
    @BindView(R.id.recycle_desc_list)
    public RecyclerView rvDesc;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_edit_desc)
    public LinearLayout llDesc;
    @BindView(R.id.et_order_desc)
    public EditText editText;
    @BindView(R.id.tv_save_desc)
    public TextView tvSave;
    @BindView(R.id.ll_detail_phone)
    public LinearLayout llPrice;
    @BindView(R.id.btn_call_phone)
    public Button btnPhone;
    @BindView(R.id.tv_order_detail_address)
    public TextView tvAddress;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.ll_order_bottom)
    public LinearLayout llBottom;

    private NewFilterAdapter filterAdapter;
    private TaskDescAdapter descAdapter;
    private OrderPresenter presenter;
    /**
     * Kept as the raw "id" extra and parsed to int each time it goes to the presenter; when
     * missing or empty, initData loads nothing.
     */
    private String orderId;
    /**
     * When true, the screen opens with the supplement input shown and the keyboard raised.
     */
    private boolean descRequested;
    /**
     * Stays null until onOrderDetail gets a non-null info, so the pay and call branches of onClick
     * check it before use.
     */
    public OrderDetailInfoBean orderInfo;
    /**
     * Owned by descAdapter, so it is cleared and refilled in place rather than replaced, keeping
     * the adapter's reference valid.
     */
    private List<OrderDetailInfoBean.SupplementBean> supplements = new ArrayList<>();
    /**
     * Same in-place contract as supplements, for filterAdapter.
     */
    private List<ProductNewMatchBean.DifficultBean> difficults = new ArrayList<>();
    /**
     * Main-thread handler for the delayed keyboard reopen; onDestroy removes anything still
     * pending on it.
     */
    private Handler handler = new Handler();
    /**
     * Membership grade read once at start with default "0"; onClick treats "1" as member and "0"
     * as non-member.
     */
    private String grade;

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCenter.setText("甩单详情");
        // Read here, before any click can reach onClick, which branches on it.
        grade = new SharedPreHelper(this).getShString("grade", "0");
        // Created before initData runs, since initData uses it to load the order.
        presenter = new OrderPresenter(this, this);
        orderId = getIntent().getStringExtra("id");
        descRequested = getIntent().getBooleanExtra("isDesc", false);
        //补充说明
        rvDesc.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        // The adapter keeps the supplements list itself, so later changes only need
        // notifyDataSetChanged.
        descAdapter = new TaskDescAdapter(supplements);
        rvDesc.setAdapter(descAdapter);

        filterAdapter = new NewFilterAdapter(R.layout.item_choose, difficults);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(filterAdapter);

        // Focus is requested again after making the field focusable, because requestFocus does
        // nothing on a view that cannot take focus.
        if (descRequested) {
            //点击补充说明，弹出输入窗口，同时显示键盘
            editText.requestFocus();
            editText.setFocusable(true);//可获取焦点
            editText.setFocusableInTouchMode(true);//可通过触摸获取焦点
            llDesc.setVisibility(View.VISIBLE);
            editText.requestFocus();
            KeyboardUtil.showKeyboard(this, editText);
        } else {
            // Otherwise the field is made unfocusable and the panel hidden, so opening the screen
            // does not raise the keyboard.
            editText.clearFocus();
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            llDesc.setVisibility(View.GONE);
            KeyboardUtil.hideKeyboard(this);
        }

    }

    /**
     * Static accessor used by the dialog listeners in onClick to post the delayed keyboard task.
     */
    public static Handler getHandler(OrderDetailActivity mActivity) {
        return mActivity.handler;
    }

    /**
     * Builds an ACTION_CALL intent for the publisher's unmasked number. CALL_PHONE is checked
     * again here, and if it is not granted the method returns without starting the call.
     */
    private void callPhone(List permissions) {
        //得到打电话的意图
        Intent intent = new Intent(Intent.ACTION_CALL);
        //给intent设置内容(url)
        intent.setData(Uri.parse("tel:" + orderInfo.getMobile()));
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //开启
        startActivity(intent);
    }

    /**
     * Called when the CALL_PHONE request is denied; it only warns that some features won't work.
     */
    private void showPermissionDenied(List permissions) {
        ToastHelper.show(this, "权限申请拒绝部分功能无法正常使用", ToastHelper.ToastType.WARNING);
    }

    @Override
    public void initData() {
        // The id must parse as an int; the result arrives later in onOrderDetail or onLoadFailed.
        if (!TextUtils.isEmpty(orderId)) {
            presenter.loadOrderDetail(Integer.parseInt(orderId));
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_order_detail;
    }

    public static String getOrderId(OrderDetailActivity mActivity) {
        return mActivity.orderId;
    }

    public static OrderPresenter getPresenter(OrderDetailActivity mActivity) {
        return mActivity.presenter;
    }

    /**
     * Handles all six views wired by the view binding; each case tells them apart by id.
     */
    @OnClick({R.id.status_bar_left_image, R.id.ll_general_use, R.id.tv_save_desc, R.id.btn_call_phone, R.id.tv_order_detail_address, R.id.ll_vip_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                finish();
                break;
            case R.id.ll_general_use:
                // Members ("1") only get a notice that the member price was applied for them; any
                // other grade starts a payment for the general price.
                if (TextUtils.equals(grade, "1")) {
                    PromptDialog.show(OrderDetailActivity.this, "温馨提示", "您是会员身份 系统已自动帮您修改成会员价格", "确定");
                } else {
                    if (orderInfo != null) {
                        // Passing this as the listener makes a successful payment end in
                        // onPaySuccess; the constant 5 goes unchanged with the order id from
                        // orderInfo.
                        new VipOrder(OrderDetailActivity.this, this, 5, Integer.parseInt(orderInfo.getId()));
                    }
                }
                break;
            case R.id.ll_vip_price:

                // Non-members get a choice: continue to pay (same VipOrder call) or open
                // ActivateVipActivity; every other grade pays at once.
                if (TextUtils.equals(grade, "0")) {
                    PromptDialog.showWithCancel(OrderDetailActivity.this, "温馨提示", "您目前是非会员身份，会员可享受专属权限和优惠", "继续支付", "了解会员权限")
                            .setOnOkClick(new DialogButtonListener() {
                                @Override
                                public boolean onClick(DialogBase baseDialog, View v) {
                                    if (orderInfo != null) {
                                        new VipOrder(OrderDetailActivity.this, OrderDetailActivity.this, 5, Integer.parseInt(orderInfo.getId()));
                                    }
                                    return false;
                                }
                            }).setOnCancelClick(new DialogButtonListener() {
                        @Override
                        public boolean onClick(DialogBase baseDialog, View v) {
                            Intent intent = new Intent(OrderDetailActivity.this, ActivateVipActivity.class);
                            startActivity(intent);
                            return false;
                        }
                    });

                } else {
                    if (orderInfo != null) {
                        new VipOrder(OrderDetailActivity.this, this, 5, Integer.parseInt(orderInfo.getId()));
                    }
                }
                break;
            case R.id.tv_save_desc:
                // Text is trimmed, so input of only spaces counts as empty and shows an error
                // instead of the confirm dialog.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showErrorMessage("请填写补充说明！");
                    return;
                }
                // Confirming dismisses the dialog and posts the text as a supplement for this
                // order. Cancelling dismisses it and returns focus to the input.
                PromptDialog.showWithCancel(OrderDetailActivity.this, "提示", "请尽量介绍清楚客户资质情况，提高沟通效率", "确定发布", "再补充一下")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                baseDialog.dismiss();
                                //添加补充要求
                                getPresenter(OrderDetailActivity.this)
                                        .addSupplement(Integer.parseInt(OrderDetailActivity.getOrderId(OrderDetailActivity.this)),
                                                content);
                                return true;
                            }
                        }).setOnCancelClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        baseDialog.dismiss();
                        editText.requestFocus();
                        // The keyboard is reopened after 300 ms through the shared handler, so
                        // onDestroy can drop the task if the screen closes first.
                        getHandler(OrderDetailActivity.this).postDelayed(new Runnable() {
                            public void run() {
                                KeyboardUtil.showKeyboard(OrderDetailActivity.this,
                                        editText);
                            }
                        }, 300);
                        return true;
                    }
                });
                break;
            case R.id.btn_call_phone:
                // Calling needs the loaded order's number, so nothing happens before the detail
                // arrives. Granted leads to callPhone and denied to a warning toast.
                if (orderInfo != null) {
                    PermissionRequest.with(this)
                            .request()
                            .permission(Manifest.permission.CALL_PHONE)
                            .onGranted(permissions -> {
                                callPhone(permissions);
                            })
                            .onDenied(permissions -> {
                                showPermissionDenied(permissions);
                            })
                            .start();
                }
                break;
            case R.id.tv_order_detail_address:
                MapNavigator.open(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onOrderDetail(OrderDetailBean orderDetailBean) {
        // A null bean is ignored entirely; a non-null one always updates the statement and the
        // difficulty list, even when its info is null.
        if (orderDetailBean != null) {
            tvDesc.setText(orderDetailBean.getStatement());
            orderInfo = orderDetailBean.getInfo();
            List<ProductNewMatchBean.DifficultBean> diff = orderDetailBean.getDiff();
            if (orderInfo != null) {
                tvAddress.setText("地区：" + orderInfo.getArea_name());
                String examine_status = orderInfo.getExamine_status();
                // Review status "0" shows a pending label, "2" shows the rejected label and the
                // reason line, and "1" hides the right title. Any other value only hides the
                // reason line.
                switch (examine_status) {
                    case "0":
                        tvRightTitle.setVisibility(View.VISIBLE);
                        tvRightTitle.setText("待审核");
                        break;
                    case "1":
                        tvRightTitle.setVisibility(View.GONE);
                        break;
                    case "2":
                        tvRightTitle.setVisibility(View.VISIBLE);
                        tvRightTitle.setText("审核不通过");
                        tvReason.setVisibility(View.VISIBLE);
                        tvReason.setText("被拒原因：" + orderInfo.getReason());
                        break;
                    default:
                        tvReason.setVisibility(View.GONE);
                        break;
                }
                // Runs after the review switch, so a closed order (status "1") replaces any review
                // label and hides the bottom action bar.
                if (TextUtils.equals(orderInfo.getStatus(), "1")) {
                    tvRightTitle.setVisibility(View.VISIBLE);
                    tvRightTitle.setText("该甩单已关闭");
                    llBottom.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.VISIBLE);
                }
                tvType.setText(orderInfo.getClass_name());
                tvContent.setText(orderInfo.getContent());
                // With no supplements the list view is hidden; otherwise its contents are replaced
                // with the order's supplements.
                if (orderInfo.getSupplement() == null || orderInfo.getSupplement().size() == 0) {
                    rvDesc.setVisibility(View.GONE);
                } else {
                    rvDesc.setVisibility(View.VISIBLE);
                    if (supplements.size() > 0) {
                        supplements.clear();
                    }
                    supplements.addAll(orderInfo.getSupplement());
                    descAdapter.notifyDataSetChanged();
                }
                // Only the masked number is shown; callPhone still dials the full number from
                // orderInfo.
                tvPhone.setText("发布人手机号\n" + PhoneMasker.mask(orderInfo.getMobile()));
                // Appending "" turns the value into text whatever its type, so setText never
                // receives a bare int, which it would read as a resource id.
                tvGeneralPrice.setText(orderInfo.getPrice() + "");
                tvVipPrice.setText(orderInfo.getVipPrice() + "");

                // is_buy "1" means already bought: the prices are hidden and the call button is
                // shown, the same state onPaySuccess sets.
                if (TextUtils.equals(orderInfo.getIs_buy(), "1")) {
                    llPrice.setVisibility(View.GONE);
                    btnPhone.setVisibility(View.VISIBLE);
                } else {
                    llPrice.setVisibility(View.VISIBLE);
                    btnPhone.setVisibility(View.GONE);
                }
            }

            // The difficulty list is cleared on every load and refilled only when the response has
            // entries, then redrawn either way.
            if (difficults.size() > 0) {
                difficults.clear();
            }
            if (diff != null && diff.size() > 0) {
                difficults.addAll(diff);
            }
            filterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * From here on the contract callbacks are not handled on this screen; each is passed with this
     * activity to ApiResponseHelper.
     */
    @Override
    public void onReadCardPrice(ReadCardPrice price) {
        ApiResponseHelper.onReadCardPrice(
                this,
                price
        );
    }

    @Override
    public void onReadCardInfo(ReadCardInfo cardInfo) {
        ApiResponseHelper.onReadCardInfo(
                this,
                cardInfo
        );
    }

    @Override
    public void onBizSequenceId(ReadCardBizSequenceId id) {
        ApiResponseHelper.onBizSequenceId(
                this,
                id
        );
    }

    @Override
    public void onReadCardList(List examineDetailBean) {
        ApiResponseHelper.onReadCardList(
                this,
                examineDetailBean
        );
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean productBean) {
        ApiResponseHelper.onProductNewMatch(
                this,
                productBean
        );
    }

    @Override
    public void onProductList(List taskDetailBean) {
        ApiResponseHelper.onProductList(
                this,
                taskDetailBean
        );
    }

    @Override
    public void onListBeans(List orderByIdSuApply) {
        ApiResponseHelper.onListBeans(
                this,
                orderByIdSuApply
        );
    }

    @Override
    public void onOrderList(List orderBeanList) {
        ApiResponseHelper.onOrderList(
                this,
                orderBeanList
        );
    }

    @Override
    public void onStatementList(List customerBean) {
        ApiResponseHelper.onStatementList(
                this,
                customerBean
        );
    }

    @Override
    public void onMatchList(List productBean) {
        ApiResponseHelper.onMatchList(
                this,
                productBean
        );
    }

    @Override
    public void onEditOrderDetail(EditOrderDetailBean detailBean) {
        ApiResponseHelper.onEditOrderDetail(
                this,
                detailBean
        );
    }

    @Override
    public void onStatement(StatementBean productBean) {
        ApiResponseHelper.onStatement(
                this,
                productBean
        );
    }

    @Override
    public void onSuccess() {
        ApiResponseHelper.onSuccess(
                this
        );
    }

    @Override
    public void onInfo(String string) {
        ApiResponseHelper.onInfo(
                this,
                string
        );
    }

    @Override
    public void onError(int state, String msg) {
        ApiResponseHelper.onError(
                this,
                state,
                msg
        );
    }

    @Override
    public void onCategory(CategoryBean category) {
        ApiResponseHelper.onCategory(
                this,
                category
        );
    }

    @Override
    public void onLoadFailed(String msg) {
        // A failed load shows the message, and pressing OK closes the screen, since it has nothing
        // to show.
        PromptDialog.show(OrderDetailActivity.this, "提示", msg, "确定")
                .setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        finish();
                        return false;
                    }
                });
    }

    @Override
    public void onPaySuccess() {
        // Called by VipOrder after payment; it switches the bottom area to the call button without
        // reloading the order.
        llPrice.setVisibility(View.GONE);
        btnPhone.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending keyboard task so it cannot touch editText after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard whenever the screen leaves view, such as after the call or map
        // screens open.
        KeyboardUtil.hideKeyboard(this);
    }
}
