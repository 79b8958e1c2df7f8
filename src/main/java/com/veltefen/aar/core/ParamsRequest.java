package com.veltefen.aar.core;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Requests of a product's page (detail, comments, docking contact): the type given at construction
 * picks the ApiService call; setParams gives its JSON body.
 */
public class ParamsRequest extends TypedRequest {

    public ParamsRequest(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context, type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // An unlisted type returns null; HttpManager then reports it to the listener's onError.
        switch (type) {
            case "Detail":
                return service.productDetail(getParams());
            case "commentList":
                return service.commentList(getParams());
            case "addComment":
                return service.addComment(getParams());
            case "commentLike":
                return service.commentLike(getParams());
            case "contact":
                return service.contact(getParams());
            case "dockInfoList":
                return service.dockInfoList(getParams());
        }
        return null;
    }
}
