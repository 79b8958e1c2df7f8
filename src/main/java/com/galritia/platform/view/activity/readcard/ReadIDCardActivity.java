/*
 * Sells and spends ID-card reading credits. initData loads the member grade, then asks
 * OrderPresenter for the price and credit count and for a business sequence id, and the callbacks
 * store these in fields. The read button checks the credit count, the NFC flag and the SDK-ready
 * flag before it opens the SDK's read activity. The read's request id goes with the sequence id to
 * the presenter. A returned card opens the info screen and reports one read used. Buying shows
 * grade-dependent prompts, then a count dialog that keeps owned plus bought at five or fewer, then
 * VipOrder; onPaySuccess reloads the price and count.
 */
package com.galritia.platform.view.activity.readcard;

import android.app.Activity;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.aar.activity.AarReadCardActivity;
import com.veltefen.aar.core.OrderContract;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.ApiResponseHelper;
import com.veltefen.aar.core.OrderPresenter;
import com.veltefen.aar.core.CustomDialog;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.EidReader;
import com.veltefen.aar.core.VipOrder;
import com.veltefen.aar.core.DialogButtonListener;
import com.veltefen.idocr.sdk.bean.VeltefenResult;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;
import com.galritia.platform.R;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.BaseNfcActivity;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.view.activity.me.ActivateVipActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * OrderView callbacks that this screen does not use are forwarded to ApiResponseHelper at the end
 * of the class.
 */
public class ReadIDCardActivity extends BaseNfcActivity implements OrderContract.OrderView, VipOrder.PayResultListener {

    @BindView(R.id.tv_count)
    public TextView tvCount;

    @BindView(R.id.tv_vip_price)
    public TextView tvVipPrice;

    @BindView(R.id.tv_general_price)
    public TextView tvGeneralPrice;

    @BindView(R.id.status_bar_title)
    public TextView tvCenter;

    @BindView(R.id.btn_read_id_card)
    public Button btnReadIdCard;

    /**
     * Created in initData; every price, sequence-id, card-info and usage request goes through it.
     */
    private OrderPresenter presenter;

    //是否初始化成功,默认未成功
    private AtomicBoolean sdkInitialized = new AtomicBoolean(false);

    //是否开启Nfc,默认开启
    private AtomicBoolean nfcEnabled = new AtomicBoolean(true);

    //购买次数库存量
    private AtomicInteger buyCount = new AtomicInteger(0);
    //购买一次库存量的价格, 需要根据会员等级 从VIP价 或者 一般价格中获取
    private float unitPrice = 0f;

    //剩余次数
    private AtomicInteger remainingCount = new AtomicInteger(0);


    /**
     * Only "1" and "0" are tested. Any other value gets the general price and skips both purchase
     * prompts, going straight to the count dialog.
     */
    private String grade;

    /**
     * Stays null until onBizSequenceId runs, and while it is null a finished read does not request
     * card info and a returned card does not consume a credit.
     */
    private ReadCardBizSequenceId bizSequenceId;


    /**
     * The SDK reports its init outcome here, and the read button refuses to start until onSuccess
     * has set the flag.
     */
    private OnEidInitListener eidInitListener = new OnEidInitListener() {
        @Override
        public void onSuccess() {
            sdkInitialized.set(true);
        }

        @Override
        public void onFailed(int errorCode) {
            sdkInitialized.set(false);
        }
    };

    /**
     * Reloading after payment refreshes the displayed count, remainingCount and unitPrice from the
     * server.
     */
    @Override
    public void onPaySuccess() {
        presenter.loadReadCardPrice();
    }

    @Override
    public void initData() {
        tvCenter.setText("身份证 验真");
        // The grade must be loaded before the price request, because onReadCardPrice uses it to
        // choose unitPrice.
        loadGrade();
        presenter = new OrderPresenter(this, this);
        presenter.loadReadCardPrice();
        presenter.loadBizSequenceId();


    }


    @Override
    public void initView(Bundle savedInstanceState) {
        //初始化读卡SDK
        EidReader.init(this, eidInitListener);


    }


    @Override
    public void onReadCardPrice(ReadCardPrice data) {
        // A null response leaves the previous price, count and unit price unchanged.
        if (data == null) {
            return;
        }

        tvVipPrice.setText("" + data.getVipPrice());
        tvGeneralPrice.setText("" + data.getPrice());
        tvCount.setText(data.getNum() + "次");

        // This server count is the source for the read check and for the five-credit purchase cap.
        remainingCount.set(data.getNum());


        // For example, grade "1" with VIP price 2.0 and general price 3.0 gives unitPrice 2.0;
        // grade "0" gives 3.0.
        if (TextUtils.equals(grade, "1")) {
            unitPrice = data.getVipPrice();
        } else {
            unitPrice = data.getPrice();
        }


    }

    @Override
    public void onBizSequenceId(ReadCardBizSequenceId data) {
        this.bizSequenceId = data;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // errorCode 99099 (the user left the read screen) only shows a notice. Other results
        // except RESULT_OK are ignored, and the request code is never checked.
        if (data != null && "99099".equals(data.getStringExtra("errorCode"))) {
            PromptDialog.show(ReadIDCardActivity.this, "提示", "主动退出读卡页面", "确定");

        } else if (resultCode == Activity.RESULT_OK) {
            VeltefenResult velteFenResult = (VeltefenResult) data.getSerializableExtra("velteFenResult");

            // The card-info request is made only when a sequence id exists and the SDK result
            // carries a non-empty request id.
            if (bizSequenceId != null && !TextUtils.isEmpty(velteFenResult.getReqId())) {
                presenter.loadReadCardInfo(velteFenResult.getReqId(), bizSequenceId.getBiz_sequence_id());
            }

        }

    }


    @OnClick({R.id.btn_read_id_card,R.id.ll_general_use,R.id.ll_vip_price,R.id.status_bar_left_image})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_read_id_card:
                // Checks run in this order (credits, NFC, SDK init), and only the first failing
                // one shows its prompt.
                if (remainingCount.get() <= 0) {
                    PromptDialog.show(ReadIDCardActivity.this, "提示", "次数不足,请点击购买", "确定");

                    return;
                }

                if (!nfcEnabled.get()) {
                    PromptDialog.show(ReadIDCardActivity.this, "提示", "设备未开启NFC,或者不支持NFC", "确定");
                    return;
                }

                if (!sdkInitialized.get()) {
                    PromptDialog.show(ReadIDCardActivity.this, "提示", "功能未初始化成功,请稍后重试", "确定");
                    return;
                }


                // When EidReadCardSdkManager.eid is null, the click passes all checks and then
                // does nothing, with no prompt.
                if (EidReadCardSdkManager.eid != null) {
                    Intent intent = new Intent(getApplicationContext(), AarReadCardActivity.class);
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.ll_vip_price:
            case R.id.ll_general_use:

                // Both price rows lead to the same count dialog. A member tapping the general row
                // first sees a notice, and a non-member tapping the VIP row may continue or open
                // ActivateVipActivity instead.
                if (view.getId() == R.id.ll_general_use) {


                    if (TextUtils.equals(grade, "1")) {

                        PromptDialog.show(this, "提示", "您是会员身份 系统已自动帮您修改成会员价格",
                                "确定").setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase baseDialog, View v) {
                                showBuyCountDialog();
                                return false;
                            }
                        });


                    } else {


                        showBuyCountDialog();
                    }

                } else {
                    if (TextUtils.equals(grade, "0")) {


                        PromptDialog.showWithCancel(this, "提示", "您目前是非会员身份，会员可享受专属权限和优惠", "继续支付", "了解会员权限")
                                .setOnOkClick(new DialogButtonListener() {
                                    @Override
                                    public boolean onClick(DialogBase baseDialog, View v) {
                                        showBuyCountDialog();
                                        return false;
                                    }
                                }).setOnCancelClick(new DialogButtonListener() {
                                    @Override
                                    public boolean onClick(DialogBase baseDialog, View v) {
                                        Intent intent = new Intent(ReadIDCardActivity.this, ActivateVipActivity.class);
                                        startActivity(intent);

                                        return false;
                                    }
                                });


                    } else {


                        showBuyCountDialog();
                    }
                }
                break;

            case R.id.status_bar_left_image:
                finish();
                break;
        }


    }


    @Override
    public void onDestroy() {
        // Releases the SDK reader before the superclass teardown.
        EidReader.reader.release();
        super.onDestroy();

    }


    /**
     * Any received tag sets the NFC flag back to true, so a read blocked by an earlier NFC error
     * is allowed again.
     */
    @Override
    public void onNfcEvent(Tag tag) {
        nfcEnabled.set(true);
        Log.e("wkm", "tag--------" + tag.toString());


    }

    @Override
    public void onNfcError(boolean isNfcOen) {

        nfcEnabled.set(false);
        if (isNfcOen) {
            PromptDialog.show(ReadIDCardActivity.this, "提示", "请在系统设置中先启用NFC功能", "确定");
        } else {
            PromptDialog.show(ReadIDCardActivity.this, "提示", "设备不支持NFC", "确定").setOnOkClick(new DialogButtonListener() {

                        @Override
                        public boolean onClick(DialogBase baseDialog, View v) {
                            baseDialog.dismiss();
                            finish();
                            return true;

                        }
                    })
                    .setCancelable(false);
        }
    }


    /**
     * 获取app 等级
     */
    private void loadGrade() {
        // Defaults to "0" when nothing is stored; onResume calls this again so a grade change made
        // elsewhere is picked up.
        grade = new SharedPreHelper(this).getShString("grade", "0");
    }


    /////////////购买相关

    //用户最多5次
    private void showBuyCountDialog() {
        // With five or more credits already owned, the dialog is not opened at all.
        if (remainingCount.get() >= 5) {
            PromptDialog.show(ReadIDCardActivity.this, "提示", "用户总次数上限为5次，请使用后再购买", "确定");

            return;
        }

        //默认购买一次
        buyCount.set(1);

        // The dialog starts at one credit, so the total first shows 1 × unitPrice, for example
        // "合计：2.5" when unitPrice is 2.5.
        CustomDialog.show(this, R.layout.dialog_buy_read_id_card_count, new CustomDialog.ViewBinder() {
            @Override
            public void bindView(CustomDialog dialog, View v) {
                TextView mBuyCount = (TextView) v.findViewById(R.id.tv_buy_count);
                TextView mBbTotalPrice = (TextView) v.findViewById(R.id.tv_total_price);
                int itemCount = buyCount.get();
                mBbTotalPrice.setText("合计：" + (itemCount * unitPrice));
                v.findViewById(R.id.tv_buy_add).setOnClickListener(view -> {
                    increaseCount(mBuyCount, mBbTotalPrice, view);

                });


                v.findViewById(R.id.tv_buy_reduce).setOnClickListener(view -> decreaseCount(mBuyCount, mBbTotalPrice, view));


                v.findViewById(R.id.btn_buy).setOnClickListener(view -> confirmBuy(dialog, view));
            }

            private void increaseCount(final TextView mBuyCount, final TextView mBbTotalPrice, View v) {

                // Owned plus selected credits may not pass five. For example, with 3 owned and 2
                // selected the sum is 5 and the add is refused, so the selection can reach 5 minus
                // the owned count.
                int existCount = buyCount.get() + remainingCount.get();

                if (existCount >= 5) {
                    PromptDialog.show(ReadIDCardActivity.this, "提示", "用户总次数上限为5次，请调整购买次数", "确定");
                    return;
                }
                int itemCount = buyCount.addAndGet(1);
                mBuyCount.setText("" + itemCount);
                mBbTotalPrice.setText("合计：" + (itemCount * unitPrice));

            }

            private void decreaseCount(final TextView mBuyCount, final TextView mBbTotalPrice, View v) {

                // The selection never drops below one; at one a warning is shown instead.
                if (buyCount.get() > 1) {
                    int itemCount = buyCount.decrementAndGet();

                    mBuyCount.setText("" + itemCount);
                    mBbTotalPrice.setText("合计：" + (itemCount * unitPrice));
                } else {
                    showWarnMessage("至少购买一个");

                }


            }

            // Dismisses the dialog, then orders whatever count is selected at the moment of the
            // tap.
            private void confirmBuy(final CustomDialog dialog, View view) {

                dialog.dismiss();

                //开始获取订单

                ReadIDCardActivity.this.createOrder(buyCount.get());


            }
        }).setAlign(DialogBase.Align.BOTTOM).setCustomLayoutParams(new RelativeLayout.LayoutParams(-1, -2));

    }

    /**
     * The count goes under "num" in the order parameters; this activity is the PayResultListener,
     * so onPaySuccess runs after a successful payment.
     */
    private void createOrder(int readCardNum) {
        Map<String, Object> map = new HashMap<>();
        map.put("num", readCardNum);
        new VipOrder(this, this, 6, map);

    }



    @Override
    public void onSuccess() {


        // The counter is decremented unconditionally, but the label changes only when the result
        // is zero or more. For example, 0 becomes -1 and the label keeps showing "0次", while the
        // read check still blocks because -1 ≤ 0.
        int nuw=remainingCount.decrementAndGet();

        if(nuw>=0){
            tvCount.setText(nuw+"次");
        }



    }



    @Override
    public void onReadCardInfo(ReadCardInfo data) {
        // A returned card opens ReadIdCardInfoActivity with the data under "data". It then reports
        // one credit used only if a sequence id is known, and null data only shows a failure
        // prompt.
        if (data != null) {
            Intent intent = new Intent(ReadIDCardActivity.this, ReadIdCardInfoActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);

            if (bizSequenceId != null) {
                Log.e("wkm", "mBizSequenceId=========" + bizSequenceId.getBiz_sequence_id());
                presenter.useReadCount(bizSequenceId.getBiz_sequence_id());
            }
        } else {
            PromptDialog.show(ReadIDCardActivity.this, "提示", "读卡失败！", "确定");
        }
    }








    @Override
    public void onResume() {
        // Reloading the grade here changes which prompts the price rows show; unitPrice itself
        // changes only on the next price load.
        super.onResume();
        loadGrade();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_read_id_card;
    }

    /**
     * This and the following callbacks pass this activity and the response to the matching
     * ApiResponseHelper method.
     */
    @Override
    public void onOrderDetail(OrderDetailBean bean) {
        ApiResponseHelper.onOrderDetail(this, bean);
    }

    @Override
    public void onListBeans(List list) {
        ApiResponseHelper.onListBeans(this, list);
    }

    @Override
    public void onEditOrderDetail(EditOrderDetailBean bean) {
        ApiResponseHelper.onEditOrderDetail(this, bean);
    }

    @Override
    public void onProductList(List list) {
        ApiResponseHelper.onProductList(this, list);
    }

    @Override
    public void onStatementList(List list) {
        ApiResponseHelper.onStatementList(this, list);
    }

    @Override
    public void onReadCardList(List list) {
        ApiResponseHelper.onReadCardList(this, list);
    }

    @Override
    public void onMessage(String s) {
        ApiResponseHelper.onMessage(this, s);
    }

    @Override
    public void onError(int i, String s) {
        ApiResponseHelper.onError(this, i, s);
    }

    @Override
    public void onCategory(CategoryBean bean) {
        ApiResponseHelper.onCategory(this, bean);
    }

    @Override
    public void onMatchList(List list) {
        ApiResponseHelper.onMatchList(this, list);
    }

    @Override
    public void onProductNewMatch(ProductNewMatchBean bean) {
        ApiResponseHelper.onProductNewMatch(this, bean);
    }

    @Override
    public void onOrderList(List list) {
        ApiResponseHelper.onOrderList(this, list);
    }

    @Override
    public void onStatement(StatementBean bean) {
        ApiResponseHelper.onStatement(this, bean);
    }

    @Override
    public void onInfo(String s) {
        ApiResponseHelper.onInfo(this, s);
    }
}
