package com.veltefen.aar.core;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galritia.platform.databinding.PayTypeDialogBinding;
import com.galritia.platform.module.common.utils.CustomToast;
import com.velvivik.Api.BaseResultEntity;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Pays for one item. Created by the screen that sells it, it asks for the pay type (WeChat or
 * Alipay) in the pay-type dialog, makes the order on the server ({@link PayApi#createOrder}) and
 * pays it ({@link PayApi#pay}). A paid order runs the listener's success path
 * ({@link PayResultListener#onPaySuccess()}, {@link PayResultListener#showPaymentSuccessDialog()}
 * and the success message, when one was given); an order that stays unpaid says so and offers to
 * check it again ({@link PayApi#orderStatus}).
 * <p>
 * Types: 1 a docking contact (id = dock id), 2 a membership (id = price config id), 4 a house
 * assessment inquiry (id = inquiry id, ids = the chosen assessors), 5 the phone number on an order
 * (id = order id), 6 ID-check quota and 8 phone-verify quota (params {"num"}), 7 a demand contact
 * (id = demand id).
 */
public class VipOrder {

    /** The order is not paid yet. */
    public static final int STATUS_UNPAID = 0;
    /** The order is paid. */
    public static final int STATUS_PAID = 1;

    /** Pay type sent to the server: WeChat. */
    public static final int PAY_WECHAT = 1;
    /** Pay type sent to the server: Alipay. */
    public static final int PAY_ALIPAY = 2;

    private final Activity activity;
    private final PayResultListener listener;
    private final int type;
    private final Map<String, Object> params = new HashMap<>();
    private final String successMessage;
    private int payType = PAY_WECHAT;
    private Dialog dialog;

    /** Pays for the item id of the given type (1, 2, 5, 7). */
    public VipOrder(Activity activity, PayResultListener listener, int type, int id) {
        this(activity, listener, type, idParams(id, null), null);
    }

    /** Pays for a quantity (types 6 and 8: params {"num"}). */
    public VipOrder(Activity activity, PayResultListener listener, int type, Map<String, Object> params) {
        this(activity, listener, type, params, null);
    }

    /**
     * Pays for item id with the chosen sub-items ids (type 4: the inquiry and its assessors); on
     * success successMessage is shown as well.
     */
    public VipOrder(PayResultListener listener, Activity activity, int type, int id, int[] ids, String successMessage) {
        this(activity, listener, type, idParams(id, ids), successMessage);
    }

    private VipOrder(Activity activity, PayResultListener listener, int type, Map<String, Object> params,
                     String successMessage) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
        if (params != null) {
            this.params.putAll(params);
        }
        this.successMessage = successMessage;
        showPayTypeDialog();
    }

    private static Map<String, Object> idParams(int id, int[] ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        if (ids != null) {
            StringBuilder joined = new StringBuilder();
            for (int i : ids) {
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(i);
            }
            map.put("ids", joined.toString());
        }
        return map;
    }

    /** The pay type dialog: WeChat (chosen first) or Alipay, then the submit button. */
    private void showPayTypeDialog() {
        final PayTypeDialogBinding binding = PayTypeDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.dialogTitleText.setText("选择支付方式");
        showPayType(binding);
        binding.wechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_WECHAT;
                showPayType(binding);
            }
        });
        binding.zifubaoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = PAY_ALIPAY;
                showPayType(binding);
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                createOrder();
            }
        });
        dialog.show();
    }

    private void showPayType(PayTypeDialogBinding binding) {
        binding.wechatPayImg.setImageResource(payType == PAY_WECHAT
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        binding.zifubaoPayImg.setImageResource(payType == PAY_ALIPAY
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void createOrder() {
        Map<String, Object> body = new HashMap<>(params);
        body.put("type", type);
        body.put("pay_type", payType);
        HttpManager.requestData(api().createOrder(body), new HttpCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo order) {
                if (order == null || TextUtils.isEmpty(order.getOrder_id())) {
                    toast("下单失败");
                    return;
                }
                pay(order.getOrder_id());
            }

            @Override
            public void onError(Exception e) {
                toast(e.getMessage() == null ? "下单失败" : e.getMessage());
            }
        });
    }

    private void pay(final String orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("order_id", orderId);
        body.put("pay_type", payType);
        HttpManager.requestData(api().pay(body), new HttpCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo order) {
                answer(orderId, order);
            }

            @Override
            public void onError(Exception e) {
                toast(e.getMessage() == null ? "支付失败" : e.getMessage());
            }
        });
    }

    /** Asks the server whether orderId is paid now. */
    private void checkOrder(final String orderId) {
        Map<String, Object> body = new HashMap<>();
        body.put("order_id", orderId);
        HttpManager.requestData(api().orderStatus(body), new HttpCallback<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo order) {
                answer(orderId, order);
            }

            @Override
            public void onError(Exception e) {
                toast(e.getMessage() == null ? "查询订单失败" : e.getMessage());
            }
        });
    }

    private void answer(final String orderId, OrderInfo order) {
        if (activity.isFinishing()) {
            return;
        }
        if (order != null && order.getStatus() == STATUS_PAID) {
            paid();
            return;
        }
        PromptDialog.showWithCancel(activity, "提示", "订单未支付", "我已支付", "取消")
                .setOnOkClick(new DialogButtonListener() {
                    @Override
                    public boolean onClick(DialogBase baseDialog, View v) {
                        checkOrder(orderId);
                        return false;
                    }
                });
    }

    private void paid() {
        if (listener != null) {
            listener.onPaySuccess();
            listener.showPaymentSuccessDialog();
        }
        if (!TextUtils.isEmpty(successMessage)) {
            toast(successMessage);
        }
    }

    private void toast(String message) {
        if (!activity.isFinishing()) {
            CustomToast.toastMessage(activity, message);
        }
    }

    private static PayApi api() {
        return com.velvivik.http.HttpManager.getInstance().getRetrofit().create(PayApi.class);
    }

    /** What the buying screen hears back; each screen overrides the calls it needs. */
    public interface PayResultListener {

        /** The order is paid. */
        default void onPaySuccess() {
        }

        /** The order is paid: the screen's own success message. */
        default void showPaymentSuccessDialog() {
        }

        /** A screen's load failed (implemented by the order screen). */
        default void onLoadFailed(String msg) {
        }
    }

    /** The server's order endpoints. */
    public interface PayApi {

        /** Makes an order: {type, pay_type, id[, ids] | num}; answers {order_id, amount, status}. */
        @POST("App/Pay/createOrder")
        Call<BaseResultEntity<OrderInfo>> createOrder(@Body Map<String, Object> params);

        /** Pays the order {order_id, pay_type}; answers the order. */
        @POST("App/Pay/pay")
        Call<BaseResultEntity<OrderInfo>> pay(@Body Map<String, Object> params);

        /** The order {order_id} as it is now. */
        @POST("App/Pay/orderStatus")
        Call<BaseResultEntity<OrderInfo>> orderStatus(@Body Map<String, Object> params);
    }

    /** An order as the server answers it. */
    public static class OrderInfo {
        private String order_id;
        private String amount;
        private int status;

        public String getOrder_id() {
            return order_id;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}
