/*
 * Each constructor fills exactly one of callback and matchView. A presenter built with a Callback
 * receives the query results. One built for a ProductMatchView only hands back that view through
 * getMatchView and drops any answer. queryProducts builds the request, its listener parses the
 * answer, and the HttpManager singleton sends it.
 */
package com.veltefen.aar.core;

import android.app.Activity;

import com.galritia.platform.module.AmbitusProductListBean;
import com.galritia.platform.ui.productmatch.ProductMatchView;
import com.google.gson.reflect.TypeToken;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Queries the non-lending (周边业务) products for a screen: queryProducts sends HttpRequest2
 * "AmbitusList" {cid, keyword} and hands the answer's "list" to the Callback. The match-rule form
 * (ProductMatchView) holds one as its controller.
 */
public class ProductMatchPresenter {

    private final Activity activity;
    private final ProductMatchContract.Callback callback;
    private final ProductMatchView matchView;

    public ProductMatchPresenter(Activity activity, ProductMatchContract.Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.matchView = null;
    }

    /** The match-rule form's controller: it keeps the form it belongs to. */
    public ProductMatchPresenter(Activity activity, ProductMatchView matchView) {
        this.activity = activity;
        this.callback = null;
        this.matchView = matchView;
    }

    public ProductMatchView getMatchView() {
        return matchView;
    }

    /**
     * Products of category cid (0: every category) whose name holds keyword (empty: all of them).
     */
    public void queryProducts(int cid, String keyword) {
        // The activity is cast to RxAppCompatActivity here, so a presenter built with any other
        // Activity throws ClassCastException on its first query.
        HttpRequest2 request = new HttpRequest2(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                // Without a callback the answer is dropped, whatever its ret.
                if (callback == null) {
                    return;
                }
                if (result.getRet() != 200) {
                    callback.onError(result.getRet(), result.getMsg());
                    return;
                }
                GsonUtil gson = new GsonUtil();
                // The data is re-serialised and read back as RequestParams so its "list" entry can
                // be looked up by key and then re-read as typed ListBeans.
                RequestParams data = gson.fromJson(gson.toJson(result.getData()), RequestParams.class);
                List<AmbitusProductListBean.ListBean> list = null;
                if (data != null && data.get("list") != null) {
                    list = gson.fromJsonType(gson.toJsonString(data.get("list")),
                            new TypeToken<List<AmbitusProductListBean.ListBean>>() {
                            }.getType());
                }
                // A missing data object or "list" entry reaches the screen as an empty list, never
                // as null.
                callback.showProductList(list == null ? new ArrayList<AmbitusProductListBean.ListBean>() : list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    // Transport failures report code -1, and a null throwable gives an empty
                    // message.
                    callback.onError(-1, e == null ? "" : e.getMessage());
                }
            }
        }, (RxAppCompatActivity) activity, "AmbitusList");
        HashMap<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        // A null keyword is sent as an empty string; cid is sent as given.
        params.put("keyword", keyword == null ? "" : keyword);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }
}
