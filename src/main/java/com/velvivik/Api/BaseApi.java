package com.velvivik.Api;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.veltefen.aar.core.ApiListener;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import rx.Observable;

/**
 * One request of the old chain: the subclass picks the retrofit call in {@link #getObservable},
 * {@link com.velvivik.http.HttpManager#doHttpDeal} runs it and hands {@link #call}'s result to the
 * listener on the main thread.
 */
public abstract class BaseApi {

    private final ApiListener listener;
    private final RxAppCompatActivity rxAppCompatActivity;
    private boolean cache = true;
    private final Map<String, Object> params = new HashMap<>();

    public BaseApi(ApiListener listener, RxAppCompatActivity rxAppCompatActivity) {
        this.listener = listener;
        this.rxAppCompatActivity = rxAppCompatActivity;
    }

    /** The retrofit call of this request, or null when the request has no call. */
    public abstract Observable getObservable(Retrofit retrofit);

    /** Maps the server's answer to what the listener receives; the answer itself by default. */
    public Object call(BaseResultEntity baseResultEntity) {
        return baseResultEntity;
    }

    /** The request's parameters, sent as the JSON body; replaces those set before. */
    public void setParams(Map<String, ?> params) {
        this.params.clear();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public boolean isCache() {
        return cache;
    }

    /** May be null: the answer is then dropped. */
    public ApiListener getListener() {
        return listener;
    }

    /** May be null: the request is then not bound to a screen's lifecycle. */
    public RxAppCompatActivity getRxAppCompatActivity() {
        return rxAppCompatActivity;
    }
}
