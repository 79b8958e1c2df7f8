package com.veltefen.aar.core;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Requests of the login, the user's own pages, the loan toolbox, the house assessment and the product
 * list: the type given at construction picks the ApiService call; setParams gives its JSON body.
 * Login types: "getVerifyCode" (phone, type), "login" (phone, code, invitation_code; data has
 * "token"), "getMyInfo" (token; data is a UserInforBean).
 */
public class HttpRequest extends TypedRequest {

    public HttpRequest(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context, type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // An unlisted type returns null; HttpManager then reports it to the listener's onError.
        switch (type) {
            case "getVerifyCode":
                return service.getVerifyCode(getParams());
            case "login":
                return service.login(getParams());
            case "getMyInfo":
                return service.getMyInfo(getParams());
            case "ToolsList":
                return service.toolsList(getParams());
            case "vipRights":
                return service.vipRights(getParams());
            case "opinion":
                return service.opinion(getParams());
            case "getFreeVip":
                return service.getFreeVip(getParams());
            case "getMatchInfo":
                return service.getMatchInfo(getParams());
            case "getAssess":
                return service.getAssess(getParams());
            case "getAssessDetail":
                return service.getAssessDetail(getParams());
            case "getAssessDetail2":
                return service.getAssessDetail2(getParams());
            case "addAssessInfo":
                return service.addAssessInfo(getParams());
            case "myComments":
                return service.myComments(getParams());
            case "myProducts":
                return service.myProducts(getParams());
            case "myDocks":
                return service.myDocks(getParams());
            case "Category":
                return service.category(getParams());
            case "productlist":
                return service.productList(getParams());
            case "about":
                return service.about(getParams());
            case "ContactKF":
                return service.contactKF(getParams());
            case "myWallet":
                return service.myWallet(getParams());
            case "isReceive":
                return service.isReceive(getParams());
            case "withdraw":
                return service.withdraw(getParams());
        }
        return null;
    }
}
