package com.veltefen.aar.core;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseApi;

/**
 * A request whose type, given at construction, picks the call it makes; its answer is not cached.
 */
abstract class TypedRequest extends BaseApi {

    protected final String type;

    TypedRequest(ApiListener listener, RxAppCompatActivity context, String type) {
        super(listener, context);
        setCache(false);
        this.type = type;
    }
}
