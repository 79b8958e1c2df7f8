package com.veltefen.aar.core;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * Pocket book requests of the pocket book tabs: the type given at construction picks the ApiService
 * call; setParams gives its JSON body ("year": type, mode, year; "month").
 */
public class PocketBookApi extends TypedRequest {

    public PocketBookApi(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context, type);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService service = retrofit.create(ApiService.class);
        // An unlisted type returns null; HttpManager then reports it to the listener's onError.
        switch (type) {
            case "year":
                return service.pocketYear(getParams());
            case "month":
                return service.pocketMonth(getParams());
        }
        return null;
    }
}
