/*
 * Lets the user check a name and phone number against a paid count of verifications, and buy more
 * counts. On start and after each payment, loadVerifyPrice fetches both prices and the remaining
 * count. It stores the count in purchasedCount and picks unitPrice from grade, which loadGrade
 * reads from shared preferences before that call and again on each resume. Tapping a price row
 * opens a quantity dialog capped so the held count never passes 5, and confirming hands the
 * quantity to VipOrder; onPaySuccess then reloads the prices. Verifying needs a count above zero,
 * and a server code of 200 triggers a second request that lowers the count.
 */
package com.galritia.platform.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.CustomDialog;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.VipOrder;
import com.veltefen.aar.core.DialogButtonListener;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.R;
import com.galritia.platform.module.VerifyPhonePrice;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.me.ActivateVipActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @Describe: 手机号验证界面
 */
public class PhoneVerifyActivity extends BaseActivity implements OrderContract.OrderView, VipOrder.PayResultListener {

    @BindView(R.id.status_bar_title)
    public TextView tvCenter;

    @BindView(R.id.tv_general_price)
    public TextView tvGeneralPrice;

    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;

    /**
     * Shows the remaining count with a 次 suffix. It is set from the server in loadVerifyPrice and
     * lowered locally after each consumed verification.
     */
    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.et_name)
    public EditText etName;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    /**
     * 标记用户选择购买的 dialog 中的数量
     */
    private final AtomicInteger selectedCount = new AtomicInteger(0);

    /**
     * 标记购买的单价
     */
    private float unitPrice = 0.0f;

    /**
     * 标记用户当前已购买的剩余次数
     */
    private final AtomicInteger purchasedCount = new AtomicInteger(0);

    /**
     * Membership flag read from shared preferences, "0" when absent. Only "1" selects the VIP
     * price in loadVerifyPrice, and only "0" triggers the non-member prompt on the VIP price row,
     * so any other value buys at the general price with no prompt.
     */
    private String grade;

    @Override
    public int intiLayout() {
        return R.layout.activity_phone_verify;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCenter.setText("手机号验证");
    }

    @Override
    public void initData() {
        // Grade is read first so that the price reply, which picks unitPrice from grade, sees the
        // stored value.
        loadGrade();
        loadVerifyPrice();
    }

    @Override
    public void onPaySuccess() {
        // Refreshes the prices and remaining count after a purchase made through VipOrder.
        loadVerifyPrice();
    }

    @OnClick({R.id.btn_verify_phone, R.id.status_bar_left_image, R.id.ll_general_use, R.id.ll_vip_price})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_verify_phone:
                // Checks run in order, and each failure shows a prompt and stops: a count must be
                // left, then the name and the phone must both be non-empty.
                if (purchasedCount.get() <= 0) {
                    PromptDialog.show(this, "提示", "次数不足,请点击购买", "确定");
                    return;
                }
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    PromptDialog.show(this, "提示", "姓名不能为空", "确定");
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    PromptDialog.show(this, "提示", "手机号不能为空", "确定");
                    return;
                }
                // Only the length is checked, so the phone must be exactly 11 characters.
                if (phone.length() != 11) {
                    PromptDialog.show(this, "提示", "手机号格式不正确", "确定");
                    return;
                }
                // The shown count is not changed here. It drops only once the server accepts the
                // verification and the consume request succeeds.
                verifyPhone(name, phone);
                break;
            case R.id.status_bar_left_image:
                finish();
                break;
            case R.id.ll_general_use:
                // A member tapping the general price still buys at unitPrice, which already holds
                // the VIP price for grade "1". The OK callback then opens the purchase dialog.
                if (TextUtils.equals(grade, "1")) {
                    PromptDialog.show(this, "提示", "您是会员身份 系统已自动帮您修改成会员价格", "确定")
                            .setOnOkClick(new DialogButtonListener() {

                                @Override
                                public boolean onClick(DialogBase baseDialog, View v) {
                                    showBuyDialog();
                                    return false;
                                }
                            });
                } else {
                    showBuyDialog();
                }
                break;
            case R.id.ll_vip_price:
                // A non-member tapping the VIP price buys at the general price held in unitPrice.
                // OK goes on to the purchase dialog. Cancel opens ActivateVipActivity, and onResume
                // re-reads grade on return.
                if (TextUtils.equals(grade, "0")) {
                    PromptDialog.showWithCancel(this, "提示", "您目前是非会员身份，会员可享受专属权限和优惠", "继续支付", "了解会员权限")
                            .setOnOkClick(new DialogButtonListener() {
                                @Override
                                public boolean onClick(DialogBase baseDialog, View v) {
                                    showBuyDialog();
                                    return false;
                                }
                            }).setOnCancelClick(new DialogButtonListener() {
                        @Override
                        public boolean onClick(DialogBase baseDialog, View v) {
                            Intent intent = new Intent(PhoneVerifyActivity.this, ActivateVipActivity.class);
                            startActivity(intent);
                            return false;
                        }
                    });
                } else {
                    showBuyDialog();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only grade is refreshed here. Prices, unitPrice and the count change only through
        // loadVerifyPrice.
        loadGrade();
    }

    /**
     * 点击购买弹出商品购买弹框
     */
    private void showBuyDialog() {
        // A held count of 5 or more blocks the dialog from opening at all.
        if (this.purchasedCount.get() >= 5) {
            PromptDialog.show(this, "提示", "用户总次数上限为5次，请使用后再购买", "确定");
            return;
        }
        // Each dialog starts at a quantity of 1, whatever was chosen last time, so the first total
        // is just unitPrice.
        this.selectedCount.set(1);
        CustomDialog.show(this, R.layout.dialog_buy_read_id_card_count, new CustomDialog.ViewBinder() {
            @Override
            public void bindView(CustomDialog dialog, View v) {
                TextView tvCount = v.findViewById(R.id.tv_buy_count);
                TextView tvTotalPrice = v.findViewById(R.id.tv_total_price);
                // The total is the float product. For example, unitPrice 2.5 with quantity 1 shows
                // 合计：2.5, and before any price has loaded it shows 合计：0.0.
                tvTotalPrice.setText("合计：" + unitPrice * selectedCount.get());
                v.findViewById(R.id.tv_buy_add).setOnClickListener(v1 -> increaseCount(tvCount, tvTotalPrice, v1));
                v.findViewById(R.id.tv_buy_reduce).setOnClickListener(v12 -> decreaseCount(tvCount, tvTotalPrice, v12));
                v.findViewById(R.id.btn_buy).setOnClickListener(v13 -> confirmBuy(dialog, v13));
            }

            private void increaseCount(final TextView tvCount, final TextView tvTotalPrice, View view1) {
                // Blocks an increase once held plus selected reaches 5, so the quantity tops out
                // at 5 minus purchasedCount. With 3 held, a tap moves 1 to 2; the next tap sees 3
                // + 2 = 5 and stops.
                if (purchasedCount.get() + selectedCount.get() >= 5) {
                    PromptDialog.show(PhoneVerifyActivity.this, "提示", "用户总次数上限为5次，请调整购买次数", "确定");
                    return;
                }
                int newCount = selectedCount.addAndGet(1);
                tvCount.setText(newCount + "");
                tvTotalPrice.setText("合计：" + unitPrice * newCount);
            }

            private void decreaseCount(final TextView tvCount, final TextView tvTotalPrice, View view) {
                // The quantity never goes below 1. At 1, a warning is shown instead.
                if (selectedCount.get() > 1) {
                    int newCount = selectedCount.decrementAndGet();
                    tvCount.setText(newCount + "");
                    tvTotalPrice.setText("合计：" + unitPrice * newCount);
                } else {
                    showWarnMessage("至少购买一个");
                }
            }

            private void confirmBuy(final CustomDialog dialog, View view) {
                // The dialog closes before the order starts, and the quantity is read at this
                // moment.
                dialog.dismiss();
                startBuyOrder(selectedCount.get());
            }
        }).setAlign(DialogBase.Align.BOTTOM)
                .setCustomLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
    }

    /**
     * 提交下单请求
     */
    private void startBuyOrder(int selectedCount) {
        Map<String, Object> params = new HashMap<>();
        // Only the quantity goes into the params. unitPrice is used for the dialog total alone.
        params.put("num", selectedCount);
        // The activity is passed twice, once as context and once in the order-view and
        // pay-listener roles it implements.
        new VipOrder(this, PhoneVerifyActivity.this, 8, params);
    }

    /**
     * 从服务器获取手机号验证的价格和剩余次数
     */
    private void loadVerifyPrice() {
        HttpManager.requestData(HttpManager.getApi().getVerifyPrice(), new HttpCallback<VerifyPhonePrice>() {
            @Override
            public void onSuccess(VerifyPhonePrice checkPrice) {
                // A null body is ignored and every field keeps its previous value. Errors also
                // keep every field, but show a prompt.
                if (checkPrice == null) return;
                tvVipPrice.setText(checkPrice.getVipPrice() + "");
                tvGeneralPrice.setText(checkPrice.getPrice() + "");
                tvCount.setText(checkPrice.getNum() + "次");
                // purchasedCount mirrors the server count, replacing any local decrement made
                // since the last load.
                purchasedCount.set(checkPrice.getNum());
                // Grade is read at reply time. A grade of "1" gets the VIP price, and every other
                // value, including the default "0", gets the general price.
                if (TextUtils.equals(grade, "1")) {
                    unitPrice = checkPrice.getVipPrice();
                } else {
                    unitPrice = checkPrice.getPrice();
                }
            }

            @Override
            public void onError(Exception error) {
                PromptDialog.show(PhoneVerifyActivity.this, "提示", "获取价格失败，请稍后重试");
            }
        });
    }

    private void loadGrade() {
        // Reads the value saved under "grade", falling back to "0" when nothing is stored.
        SharedPreHelper helper = new SharedPreHelper(this);
        grade = helper.getShString("grade", "0");
    }

    /**
     * 发起验证
     */
    private void verifyPhone(String name, String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        HttpManager.requestResult(HttpManager.getApi().verifyPhone(params), new HttpCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity baseResultEntity) {
                // Only code 200 consumes a count, but the server's message is shown for every
                // code.
                if (baseResultEntity.getCode() == 200) {
                    consumeVerifyCount();
                }
                PromptDialog.show(PhoneVerifyActivity.this, "提示", baseResultEntity.getMsg());
            }

            @Override
            public void onError(Exception e) {
                // Failures show a fixed message and consume nothing.
                PromptDialog.show(PhoneVerifyActivity.this, "提示", "验证失败，请稍后重试");
            }
        });
    }

    /**
     * 验证成功后，消耗次数
     */
    private void consumeVerifyCount() {
        HttpManager.requestResult(HttpManager.getApi().reduceVerifyCount(), new HttpCallback<BaseResultEntity>() {

            @Override
            public void onSuccess(BaseResultEntity basicBean) {
                // Lowers the local count without re-reading the server. If the result falls below
                // zero, the label keeps its last text; for example, going from 0 to -1 leaves "0次"
                // shown.
                int purchased = purchasedCount.decrementAndGet();
                if (purchased >= 0) {
                    tvCount.setText(purchased + "次");
                }
            }

            @Override
            public void onError(Exception error) {
            }
        });
    }
}
