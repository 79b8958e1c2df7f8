/*
 * Each load method builds a fresh HomeApi proxy from the shared Retrofit, posts an empty parameter
 * map through the v2 HttpManager chain, and routes the answer to one view method. Success and
 * failure both pass through the alive() check, so answers arriving after the activity closes are
 * dropped. error() reduces each failure to a code and a message. The two loads are independent and
 * may be called in any order or repeatedly.
 */
package com.veltefen.aar.core;

import android.app.Activity;

import com.galritia.platform.v2.module.ManagementIndexBean;
import com.galritia.platform.v2.module.NewsBannerBean;
import com.velvivik.Api.BaseResultEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Loads the v2 home tab: the management service list ({@link HomeApi#managementIndex}) and the
 * news banner ({@link HomeApi#newsBanner}), answered to the {@link HomeContract.View} on the main
 * thread while the activity is alive.
 */
public class HomePresenter {

    private final Activity activity;
    private final HomeContract.View view;

    public HomePresenter(Activity activity, HomeContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    public void loadManagementList() {
        // An empty map is the whole body. A server code other than 200 arrives at onError, and a
        // code-200 answer may carry null data, which is passed on to the view as is.
        HttpManager.requestData(api().managementIndex(new HashMap<>()),
                new HttpCallback<List<ManagementIndexBean.DataBean>>() {
                    @Override
                    public void onSuccess(List<ManagementIndexBean.DataBean> data) {
                        if (alive()) {
                            view.showManagementList(data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        error(e);
                    }
                });
    }

    public void loadNewsBanner() {
        HttpManager.requestData(api().newsBanner(new HashMap<>()),
                new HttpCallback<List<NewsBannerBean.ListBean>>() {
                    @Override
                    public void onSuccess(List<NewsBannerBean.ListBean> data) {
                        if (alive()) {
                            view.showNewsList(data);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        error(e);
                    }
                });
    }

    private void error(Exception e) {
        if (!alive()) {
            return;
        }
        // Server refusals keep their code: a ResultException with code 500 gives showError(500,
        // its msg). HTTP errors, empty answers and transfer failures give -1 with the exception's
        // message.
        int code = e instanceof HttpManager.ResultException ? ((HttpManager.ResultException) e).getCode() : -1;
        view.showError(code, e.getMessage());
    }

    private boolean alive() {
        // A finishing activity counts as gone as well as a destroyed one, so answers stop as soon
        // as it starts to close; a null activity also counts as gone.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static HomeApi api() {
        // A new proxy is created on every load from whatever Retrofit the shared manager currently
        // holds, so a replaced Retrofit is picked up without caching.
        return com.velvivik.http.HttpManager.getInstance().getRetrofit().create(HomeApi.class);
    }

    /** The server's home tab endpoints. */
    public interface HomeApi {

        /** The management services, each with its items. */
        @POST("/App/management/index")
        Call<BaseResultEntity<List<ManagementIndexBean.DataBean>>> managementIndex(@Body Map<String, Object> params);

        /** The news banner images. */
        @POST("/App/management/news_banner")
        Call<BaseResultEntity<List<NewsBannerBean.ListBean>>> newsBanner(@Body Map<String, Object> params);
    }
}
