/*
 * Each request goes the same way: OrderPresenter.send builds an OrderRequest with its listener,
 * its activity and a type string, sets the params map, and hands the request to HttpManager.
 * HttpManager later calls getObservable with its Retrofit instance. The type string picks the one
 * OrderService method that posts the map as the body. Every answer keeps the BaseResultEntity
 * envelope, and its ret and data are read back in the presenter's ApiListener.
 */
package com.veltefen.aar.core;

import com.google.gson.JsonElement;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseResultEntity;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Requests of the order market (甩单) and of the ID check (身份证验真), sent by OrderPresenter: the
 * type given at construction picks the call of {@link OrderService}; setParams gives its JSON body.
 * The answer's data is left as JSON for the presenter to read.
 */
public class OrderRequest extends TypedRequest {

    /** One path per request type, relative to the server's base URL. */
    public interface OrderService {
        /**
         * Every method takes the same map and returns the same envelope, with the data left as a
         * JsonElement, so a new endpoint needs only a path, a method and a case below.
         */
        @POST("App/Order/orderList")
        Observable<BaseResultEntity<JsonElement>> orderList(@Body Map<String, Object> params);

        @POST("App/Order/myOrders")
        Observable<BaseResultEntity<JsonElement>> myOrders(@Body Map<String, Object> params);

        @POST("App/Order/refreshOrder")
        Observable<BaseResultEntity<JsonElement>> refreshOrder(@Body Map<String, Object> params);

        @POST("App/Order/closeOrder")
        Observable<BaseResultEntity<JsonElement>> closeOrder(@Body Map<String, Object> params);

        @POST("App/Order/subscribe")
        Observable<BaseResultEntity<JsonElement>> subscribe(@Body Map<String, Object> params);

        @POST("App/Order/categoryList")
        Observable<BaseResultEntity<JsonElement>> categoryList(@Body Map<String, Object> params);

        @POST("App/Order/areaList")
        Observable<BaseResultEntity<JsonElement>> areaList(@Body Map<String, Object> params);

        @POST("App/Order/statement")
        Observable<BaseResultEntity<JsonElement>> statement(@Body Map<String, Object> params);

        @POST("App/Order/orderDetail")
        Observable<BaseResultEntity<JsonElement>> orderDetail(@Body Map<String, Object> params);

        @POST("App/Order/submitOrder")
        Observable<BaseResultEntity<JsonElement>> submitOrder(@Body Map<String, Object> params);

        @POST("App/Order/addSupplement")
        Observable<BaseResultEntity<JsonElement>> addSupplement(@Body Map<String, Object> params);

        /**
         * These ID-check methods are named after the presenter's request types, such as
         * readCardPrice and reduceReadCount, not after the last part of their paths.
         */
        @POST("App/ReadCard/getPrice")
        Observable<BaseResultEntity<JsonElement>> readCardPrice(@Body Map<String, Object> params);

        @POST("App/ReadCard/getBizSequenceId")
        Observable<BaseResultEntity<JsonElement>> bizSequenceId(@Body Map<String, Object> params);

        @POST("App/ReadCard/getCardInfo")
        Observable<BaseResultEntity<JsonElement>> readCardInfo(@Body Map<String, Object> params);

        @POST("App/ReadCard/reduceNum")
        Observable<BaseResultEntity<JsonElement>> reduceReadCount(@Body Map<String, Object> params);

        /**
         * OrderPresenter.cancelAccount clears the stored token only after this call answers with
         * ret 200.
         */
        @POST("App/User/cancelAccount")
        Observable<BaseResultEntity<JsonElement>> cancelAccount(@Body Map<String, Object> params);
    }


    /**
     * context is null when OrderPresenter.send's activity is not an RxAppCompatActivity.
     */
    public OrderRequest(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context, type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // The relative paths above resolve against the base URL of this Retrofit instance.
        OrderService service = retrofit.create(OrderService.class);
        // An unlisted type returns null; HttpManager then reports it to the listener's onError.
        switch (type) {
            // Each case string must match the type that OrderPresenter passes. A typo on either
            // side still compiles and falls through to the null return.
            case "orderList":
                return service.orderList(getParams());
            case "myOrders":
                // getParams is the map from setParams. OrderPresenter.send turns a null map into
                // an empty HashMap, so loadMyOrders posts an empty JSON object.
                return service.myOrders(getParams());
            case "refreshOrder":
                return service.refreshOrder(getParams());
            case "closeOrder":
                return service.closeOrder(getParams());
            case "subscribe":
                return service.subscribe(getParams());
            case "categoryList":
                return service.categoryList(getParams());
            case "areaList":
                return service.areaList(getParams());
            case "statement":
                return service.statement(getParams());
            case "orderDetail":
                return service.orderDetail(getParams());
            case "submitOrder":
                return service.submitOrder(getParams());
            case "addSupplement":
                return service.addSupplement(getParams());
            case "readCardPrice":
                return service.readCardPrice(getParams());
            case "bizSequenceId":
                return service.bizSequenceId(getParams());
            case "readCardInfo":
                return service.readCardInfo(getParams());
            case "reduceReadCount":
                return service.reduceReadCount(getParams());
            case "cancelAccount":
                return service.cancelAccount(getParams());
        }
        return null;
    }
}
