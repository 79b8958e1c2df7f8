package com.veltefen.aar.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.EditOrderDetailBean;
import com.galritia.platform.module.OrderDetailBean;
import com.galritia.platform.module.StatementBean;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.homeecommend.TaskListBean;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.module.readcard.ReadCardBizSequenceId;
import com.galritia.platform.module.readcard.ReadCardInfo;
import com.galritia.platform.module.readcard.ReadCardPrice;
import com.galritia.platform.view.activity.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the requests of the order market (list, my orders, refresh, close, subscribe, publish,
 * edit, detail, supplement) and of the ID check (price, sequence id, card info, count), and answers
 * through the view's callbacks on the main thread. A failed request goes to onFailure and onError
 * with the server's code and message (-1 when the server could not be reached).
 */
public class OrderPresenter {

    /** Code passed to the failure callbacks when no answer came. */
    public static final int NETWORK_ERROR = -1;

    private final Activity activity;
    private final OrderContract.OrderView view;
    private final Gson gson = new Gson();

    public OrderPresenter(Activity activity, OrderContract.OrderView view) {
        this.activity = activity;
        this.view = view;
    }

    /** What to do with the data of a successful answer. */
    private interface Success {
        void onData(JsonElement data, String msg);
    }

    private void send(String type, Map<String, Object> params, final Success success) {
        RxAppCompatActivity rx = activity instanceof RxAppCompatActivity ? (RxAppCompatActivity) activity : null;
        OrderRequest request = new OrderRequest(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity<JsonElement> entity = (BaseResultEntity<JsonElement>) o;
                if (entity.getRet() == 200) {
                    success.onData(entity.getData(), entity.getMsg());
                } else {
                    fail(entity.getRet(), entity.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                fail(NETWORK_ERROR, "网络连接失败，请稍后重试");
            }
        }, rx, type);
        request.setParams(params == null ? new HashMap<String, Object>() : params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    private void fail(int code, String msg) {
        view.onFailure(code, msg);
        view.onError(code, msg);
    }

    private <T> T parse(JsonElement data, Type type) {
        if (data == null || data.isJsonNull()) {
            return null;
        }
        return gson.fromJson(data, type);
    }

    private static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    // ---- order market

    /** The open orders of the market, of category cid (0: all), page page (0: first) -> onTaskList. */
    public void loadMarketOrders(int cid, int page) {
        send("orderList", params("cid", cid, "page", page), (data, msg) ->
                view.onTaskList(parse(data, new TypeToken<List<TaskListBean>>() {
                }.getType())));
    }

    /** The orders the user published, with their review state -> onTaskList. */
    public void loadMyOrders() {
        send("myOrders", null, (data, msg) ->
                view.onTaskList(parse(data, new TypeToken<List<TaskListBean>>() {
                }.getType())));
    }

    /** Puts one of the user's orders back on top of the market -> onOperateSuccess. */
    public void refreshOrder(int id) {
        send("refreshOrder", params("id", id), (data, msg) -> view.onOperateSuccess(msg));
    }

    /** Closes one of the user's orders -> onOperateSuccess. */
    public void closeOrder(int id) {
        send("closeOrder", params("id", id), (data, msg) -> view.onOperateSuccess(msg));
    }

    /** Subscribes to the categories of cids (a JSON array of cid strings) -> onOperateSuccess. */
    public void subscribeCategories(String cids) {
        send("subscribe", params("cids", cids), (data, msg) -> view.onOperateSuccess(msg));
    }

    /** The order categories, each marked when subscribed -> onCategory. */
    public void loadCategories() {
        send("categoryList", null, (data, msg) -> view.onCategory(parse(data, CategoryBean.class)));
    }

    // ---- publish and edit

    /** The regions an order can be published in -> onAreaList. */
    public void loadAreaList() {
        send("areaList", null, (data, msg) ->
                view.onAreaList(parse(data, new TypeToken<List<AreaAddressBean>>() {
                }.getType())));
    }

    /** The notice shown under the order form -> onStatement. */
    public void loadStatement() {
        send("statement", null, (data, msg) -> view.onStatement(parse(data, StatementBean.class)));
    }

    /**
     * One order -> onOrderDetail (its conditions as text, to show) and onEditOrderDetail (its
     * conditions as posted, to fill the form again).
     */
    public void loadOrderDetail(int id) {
        send("orderDetail", params("id", id), (data, msg) -> {
            view.onOrderDetail(parse(data, OrderDetailBean.class));
            EditOrderDetailBean edit = null;
            if (data != null && data.isJsonObject()) {
                JsonObject copy = data.getAsJsonObject().deepCopy();
                JsonElement conditions = copy.remove("conditions");
                copy.remove("diff");
                if (conditions != null && conditions.isJsonObject()) {
                    copy.add("diff", conditions);
                }
                edit = parse(copy, EditOrderDetailBean.class);
            }
            view.onEditOrderDetail(edit);
        });
    }

    /**
     * Publishes an order (orderId null or empty) or sends an edited one back to review: the text,
     * its category, the conditions as JSON (ChooseFragment.buildRequestData) and the region code
     * -> onMessage.
     */
    public void submitOrder(String content, int classId, String data, String orderId, String posCode) {
        Map<String, Object> map = params("content", content, "class_id", classId, "data", data == null ? "" : data,
                "poscode", posCode == null ? "" : posCode);
        if (!TextUtils.isEmpty(orderId)) {
            map.put("id", orderId);
        }
        send("submitOrder", map, (d, msg) -> view.onMessage(msg));
    }

    /** Adds a supplement to the user's order, then loads the order again -> onOrderDetail. */
    public void addSupplement(int id, String content) {
        send("addSupplement", params("id", id, "content", content), (data, msg) -> {
            view.onOperateSuccess(msg);
            loadOrderDetail(id);
        });
    }

    // ---- ID check (身份证验真)

    /** The prices of one check and the user's remaining checks -> onReadCardPrice. */
    public void loadReadCardPrice() {
        send("readCardPrice", null, (data, msg) -> view.onReadCardPrice(parse(data, ReadCardPrice.class)));
    }

    /** A business sequence id for the next check -> onBizSequenceId. */
    public void loadBizSequenceId() {
        send("bizSequenceId", null, (data, msg) ->
                view.onBizSequenceId(parse(data, ReadCardBizSequenceId.class)));
    }

    /** The card the reader read under reqId for this sequence id -> onReadCardInfo. */
    public void loadReadCardInfo(String reqId, String bizSequenceId) {
        send("readCardInfo", params("req_id", reqId, "biz_sequence_id", bizSequenceId), (data, msg) ->
                view.onReadCardInfo(parse(data, ReadCardInfo.class)));
    }

    /** Counts one check of this sequence id against the user's remaining checks -> onSuccess. */
    public void useReadCount(String bizSequenceId) {
        send("reduceReadCount", params("biz_sequence_id", bizSequenceId), (data, msg) -> view.onSuccess());
    }

    // ---- account

    /**
     * Deregisters the user's account; on success the token is dropped and the login screen opens
     * in place of every screen.
     */
    public void cancelAccount() {
        send("cancelAccount", null, (data, msg) -> {
            new SharedPreHelper(activity).put("token", "");
            RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.setUserToken("");
            ActivityController.finishAllActivitys();
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        });
    }
}
