/*
 * Builds the Retrofit call for one endpoint, named by the type string given at construction, with
 * caching turned off. Body-taking endpoints send the RequestParams set through setRequestBody, or
 * an empty one if it was never set. The later group sends the base class's parameter map instead.
 * call passes the result entity through unchanged.
 */
package com.veltefen.aar.core;

import com.velvivik.Api.BaseApi;
import com.velvivik.Api.BaseResultEntity;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.Observable;

public class ApiRequest extends BaseApi {
    private RequestParams requestBody = new RequestParams();
    /**
     * The constructor always overwrites type, so this default never selects an endpoint by itself;
     * requestBody stays an empty RequestParams until setRequestBody is called.
     */
    private String type = "getNewGoods";

    public ApiRequest(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context);
        setCache(false);
        this.type = type;
    }

    /**
     * The body is read inside getObservable, so it must be set before that runs for the change to
     * reach the request.
     */
    public void setRequestBody(RequestParams requestBody) {
        this.requestBody = requestBody;
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // A null type makes the string switch throw NullPointerException; an unmatched name falls
        // through to return null, so names must match exactly, including case.
        switch (type) {
            case "getNewGoods":
                return service.getNewGoods(requestBody);
            case "getVersion":
                return service.getVersion();
            case "getOperation":
                return service.getOperation();
            case "getDialog":
                return service.getDialog();
            case "setNoUpdate":
                return service.setNoUpdate();
            case "consultList":
                return service.consultList();
            case "getTaskList":
                return service.getNewGoods(requestBody);
            case "addOrderInfo":
                return service.addOrderInfo(requestBody);
            case "getSpinner":
                return service.getSpinner(requestBody);
            case "getOrderList":
                return service.getOrderList(requestBody);
            case "getOrderInfo":
                return service.getOrderInfo(requestBody);
            case "getNewMsg":
                return service.getNewMsg();
            case "cd":
                return service.cd(requestBody);
            case "getAddress":
                return service.getAddress();
            case "getQNYToken":
                return service.getQnyToken();
            // The types below send the map given to setParams.
            case "MsgList":
                return service.msgList(getParams());
            case "MsgInfo":
                return service.msgInfo(getParams());
            case "category":
                return service.pocketCategory(getParams());
            case "savecategory":
                return service.saveCategory(getParams());
            case "saveRecord":
                return service.saveRecord(getParams());
            case "year":
                return service.pocketYear(getParams());
            case "month":
                return service.pocketMonth(getParams());
            case "search":
                return service.pocketSearch(getParams());
        }
        return null;
    }

    @Override
    public Object call(BaseResultEntity baseResultEntity) {
        return baseResultEntity;
    }
}
