/*
 * Creates the manager once, lazily, and builds the OkHttp client once. Retrofit is rebuilt only
 * when the server URL property changes. doHttpDeal turns any failure to build the request into an
 * error sent to the listener, not a thrown exception. Each answer in the server's envelope passes
 * through ReLogin.check before BaseApi.call maps it.
 */
package com.velvivik.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.veltefen.aar.core.ApiListener;
import com.velvivik.Api.BaseApi;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.RxRetrofitApp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Runs the requests of the old chain: OkHttp (with the common params and the token of
 * {@link RxRetrofitApp}) + Retrofit (Gson, RxJava 1). The answer goes through {@link BaseApi#call}
 * to the listener's onNext, a failure to its onError, both on the main thread; a request bound to a
 * screen is dropped when the screen is destroyed.
 */
public class HttpManager {

    private static final int TIMEOUT_SECONDS = 15;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile HttpManager instance;

    /**
     * With serializeNulls, null values in the request body are written as JSON null instead of
     * being left out.
     */
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private OkHttpClient client;
    private Retrofit retrofit;
    /**
     * The base URL the current retrofit was built on; getRetrofit compares it with the property on
     * every call.
     */
    private String retrofitBaseUrl;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /** The OkHttp client shared by both request chains: common params and token on every request. */
    public synchronized OkHttpClient getClient() {
        // Built once; CommonParams reads the token and device values from RxRetrofitApp each time
        // it is asked, not when the client is built.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(HttpCommonParamsInterceptor.get(new CommonParams()))
                    .build();
        }
        return client;
    }

    /** A Retrofit on the server's present base URL (the system property read by HttpUrl). */
    public synchronized Retrofit getRetrofit() {
        String baseUrl = HttpUrl.getBaseUrl();
        // In doHttpDeal this exception is caught and reaches the listener's onError.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new IllegalStateException("server URL not set: system property " + HttpUrl.SERVER_URL_PROPERTY);
        }
        // If the property moves from server A to server B, the next call builds a new Retrofit on
        // B that reuses the same client.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(getClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    public Gson getGson() {
        return gson;
    }

    @SuppressWarnings("unchecked")
    public void doHttpDeal(final BaseApi api) {
        final ApiListener listener = api.getListener();
        RxAppCompatActivity activity = api.getRxAppCompatActivity();
        // Gives ReLogin a context, so it can open the re-login screen from an answer.
        if (activity != null) {
            RxRetrofitApp.Singleton.INSTANCE.get().init(activity);
        }
        Observable observable;
        try {
            observable = api.getObservable(getRetrofit());
        } catch (RuntimeException e) {
            observable = Observable.error(e);
        }
        if (observable == null) {
            observable = Observable.error(new IllegalArgumentException(
                    api.getClass().getSimpleName() + ": no request for this type"));
        }
        // The network call runs on the io scheduler; map and the subscriber run on the main
        // thread, so ReLogin.check and api.call do too.
        Observable<Object> result = ((Observable<Object>) observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (activity != null) {
            // Ends the stream when the screen is destroyed, so the listener is not called on a
            // dead screen.
            result = result.compose(activity.<Object>bindUntilEvent(ActivityEvent.DESTROY));
        }
        result.map(new Func1<Object, Object>() {
            @Override
            public Object call(Object o) {
                if (o instanceof BaseResultEntity) {
                    BaseResultEntity entity = (BaseResultEntity) o;
                    // The return value is ignored, so a 401 answer still goes through api.call to
                    // the listener after the re-login screen opens.
                    ReLogin.check(entity.getRet());
                    return api.call(entity);
                }
                // Answers that are not an envelope reach the listener unchanged.
                return o;
            }
        }).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Without a listener, errors and answers are dropped.
                if (listener != null) {
                    listener.onError(e);
                }
            }

            @Override
            public void onNext(Object o) {
                if (listener != null) {
                    listener.onNext(o);
                }
            }
        });
    }

    /** The common params: the user's token and the app's and device's values. */
    private static class CommonParams implements HttpCommonParamsInterceptor.OnParamsAndHeaderInvoker {

        @Override
        public Map<String, Object> header() {
            Map<String, Object> map = new HashMap<>();
            String token = RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.getUserToken();
            // An empty token is left out of the header.
            if (!TextUtils.isEmpty(token)) {
                map.put("token", token);
            }
            return map;
        }

        @Override
        public Map<String, Object> get() {
            RxRetrofitApp app = RxRetrofitApp.Singleton.INSTANCE.get();
            HeaderBean head = app.mHeadBean;
            Map<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(head.getUserToken())) {
                map.put("token", head.getUserToken());
            }
            map.put("app_type", head.getAppType());
            // A non-zero AppPara channel wins and is sent as text: channel 3 is sent as "3". At
            // zero, the header bean's channel is sent.
            map.put("channel", app.mAppPara.getChannel() != 0 ? String.valueOf(app.mAppPara.getChannel())
                    : head.getChannel());
            map.put("os_name", head.getOsName());
            map.put("device_model", head.getDeviceModel());
            map.put("phone_sign", head.getPhone_sign());
            map.put("version_code", head.getVersionCode());
            map.put("version_name", head.getVersionName());
            return map;
        }
    }
}
