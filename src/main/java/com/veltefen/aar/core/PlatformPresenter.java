/*
 * Turns each form list request into a call through HttpManager and sends the answer back to the
 * view. Each public request method builds a listener around a lambda. That listener passes the
 * data on only when ret is 200. convert then re-reads it as the target type with the shared Gson,
 * and the lambda hands the result to the matching IView callback. Other ret codes get no callback
 * from this class, so the view keeps what it showed before.
 */
package com.veltefen.aar.core;

import com.galritia.platform.module.AreaAddressBean;
import com.galritia.platform.module.ProductNewMatchBean;
import com.galritia.platform.module.common.Bean.productlist.CarNumberBean;
import com.galritia.platform.module.common.Bean.productlist.ProfessionBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseApi;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the lists of the order condition form through the request types the product screens use
 * ("getAddress", "getCar", "getProfession", "new_MatchCondition") and hands each to the view; a
 * failed request leaves the form as it is.
 */
public class PlatformPresenter {

    private final RxAppCompatActivity activity;
    private final PlatformContract.IView view;
    private final Gson gson = new Gson();

    public PlatformPresenter(RxAppCompatActivity activity, PlatformContract.IView view) {
        this.activity = activity;
        this.view = view;
    }

    private interface Result {
        void onData(Object data);
    }

    /**
     * Wraps a Result as an ApiListener that overrides only onNext. A ret other than 200 is dropped
     * without a callback, and null data on ret 200 still reaches onData.
     */
    private ApiListener listener(final Result result) {
        return new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity entity = (BaseResultEntity) o;
                if (entity.getRet() == 200) {
                    result.onData(entity.getData());
                }
            }
        };
    }

    /**
     * Serialises data to a JSON tree and parses it back as type, so whatever object form the
     * answer carries becomes typed beans; null data stays null and reaches the view as null.
     */
    private <T> T convert(Object data, Type type) {
        return data == null ? null : gson.fromJson(gson.toJsonTree(data), type);
    }

    private void send(BaseApi request, Map<String, Object> params) {
        // A null params map is replaced by an empty one, so every request has a non-null params
        // map before it is dispatched.
        request.setParams(params == null ? new HashMap<String, Object>() : params);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /** Provinces, cities and counties -> onAreaList. */
    public void requestAreaList() {
        HttpManager.getInstance().doHttpDeal(new ApiRequest(listener(data ->
                view.onAreaList(convert(data, new TypeToken<List<AreaAddressBean>>() {
                }.getType()))), activity, "getAddress"));
    }

    /** Plate regions and codes -> onCarNumberList. */
    public void requestCarNumberList() {
        send(new HttpRequest2(listener(data ->
                view.onCarNumberList(convert(data, new TypeToken<List<CarNumberBean>>() {
                }.getType()))), activity, "getCar"), null);
    }

    /** Industries -> onProfessionList. */
    public void requestProfessionList() {
        send(new HttpRequest2(listener(data ->
                view.onProfessionList(convert(data, new TypeToken<List<ProfessionBean>>() {
                }.getType()))), activity, "getProfession"), null);
    }

    /** The conditions of category cid -> onProductNewMatch. */
    public void requestProductNewMatch(int cid) {
        // class_id carries the category; for example, cid 12 sends {class_id: 12}.
        Map<String, Object> params = new HashMap<>();
        params.put("class_id", cid);
        send(new HttpRequest2(listener(data ->
                view.onProductNewMatch(convert(data, ProductNewMatchBean.class))), activity, "new_MatchCondition"), params);
    }
}
