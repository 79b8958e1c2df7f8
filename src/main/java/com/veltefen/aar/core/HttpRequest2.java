package com.veltefen.aar.core;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Requests of the product list and the product match: the type given at construction picks the
 * ApiService call; setParams gives its JSON body.
 */
public class HttpRequest2 extends TypedRequest {

    public HttpRequest2(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context, type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // An unlisted type returns null; HttpManager then reports it to the listener's onError.
        switch (type) {
            case "Category":
                return service.category(getParams());
            case "productlist":
                return service.productList(getParams());
            case "AmbitusList":
                return service.ambitusList(getParams());
            case "MatchedGoods":
                return service.matchedGoods(getParams());
            case "changeStatus":
                return service.changeStatus(getParams());
            case "MatchedUsers":
                return service.matchedUsers(getParams());
            case "UserList":
                return service.userList(getParams());
            case "changeUserTag":
                return service.changeUserTag(getParams());
            case "storeUserInfo":
                return service.storeUserInfo(getParams());
            case "updateUserInfo":
                return service.updateUserInfo(getParams());
            case "new_MatchCondition":
                return service.newMatchCondition(getParams());
            case "getCar":
                return service.getCar(getParams());
            case "getProfession":
                return service.getProfession(getParams());
        }
        return null;
    }
}
