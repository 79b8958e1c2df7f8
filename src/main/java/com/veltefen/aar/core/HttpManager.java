package com.veltefen.aar.core;

import android.os.Handler;
import android.os.Looper;

import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.ReLogin;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The v2 request chain: {@link #getApi()} gives the server's {@link ManagementApi} calls,
 * {@link #requestData} delivers an answer's data (an answer whose code is not 200 goes to onError as a
 * {@link ResultException}), {@link #requestResult} the whole answer. Both run the call in the
 * background and answer on the main thread; a failed transfer goes to onError. Requests go through the OkHttp client and server setting of
 * com.velvivik.http.HttpManager (token and common params).
 */
public final class HttpManager {

    public static final int CODE_SUCCESS = 200;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ManagementApi api;
    private static Retrofit apiRetrofit;

    private HttpManager() {
    }

    public static synchronized ManagementApi getApi() {
        Retrofit retrofit = com.velvivik.http.HttpManager.getInstance().getRetrofit();
        if (api == null || retrofit != apiRetrofit) {
            api = retrofit.create(ManagementApi.class);
            apiRetrofit = retrofit;
        }
        return api;
    }

    /** Runs call; a code-200 answer gives its data (may be null) to onSuccess. */
    public static <T> void requestData(Call<BaseResultEntity<T>> call, final HttpCallback<T> callback) {
        call.enqueue(new Callback<BaseResultEntity<T>>() {
            @Override
            public void onResponse(Call<BaseResultEntity<T>> call, Response<BaseResultEntity<T>> response) {
                final BaseResultEntity<T> body = response.body();
                final Exception error = check(response, body);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (body != null) {
                            ReLogin.check(body.getCode());
                        }
                        if (callback == null) {
                            return;
                        }
                        if (error != null) {
                            callback.onError(error);
                        } else {
                            callback.onSuccess(body.getData());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseResultEntity<T>> call, Throwable t) {
                fail(callback, t);
            }
        });
    }

    /** Runs call; the server's answer goes whole to onSuccess, whatever its code. */
    public static <R extends BaseResultEntity> void requestResult(Call<R> call, final HttpCallback<R> callback) {
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                final R body = response.body();
                // Any answer goes whole to onSuccess: the callers test its code and show its msg.
                final Exception error = response.isSuccessful() && body != null ? null : check(response, body);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (body != null) {
                            ReLogin.check(body.getCode());
                        }
                        if (callback == null) {
                            return;
                        }
                        if (error != null) {
                            callback.onError(error);
                        } else {
                            callback.onSuccess(body);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                fail(callback, t);
            }
        });
    }

    private static Exception check(Response<?> response, BaseResultEntity body) {
        if (!response.isSuccessful()) {
            return new IOException("HTTP " + response.code() + " " + response.message());
        }
        if (body == null) {
            return new IOException("empty answer");
        }
        if (body.getCode() != CODE_SUCCESS) {
            return new ResultException(body.getCode(), body.getMsg());
        }
        return null;
    }

    private static void fail(final HttpCallback<?> callback, final Throwable t) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(t instanceof Exception ? (Exception) t : new Exception(t));
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /** The server answered with a code other than 200; the message is the server's msg. */
    public static class ResultException extends Exception {
        private final int code;

        public ResultException(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
