/*
 * Builds one productlist request per search and dispatches it through the HttpManager singleton.
 * The anonymous listener turns each answer into exactly one view call: the product list, the
 * server's code and message, or -1 with a fixed network message.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.text.TextUtils;

import com.galritia.platform.module.common.Bean.productlist.ProductListBean;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Product search: sends "productlist" (type 1, with cid and keyword when given) and hands the
 * answer to the view: the products on ret 200, the code and message otherwise.
 */
public class ProductPresenter implements ProductContract.Presenter {

    private final Activity activity;
    private final ProductContract.IView view;

    public ProductPresenter(Activity activity, ProductContract.IView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void searchProductList(String cid, String keyword) {
        // The activity must be an RxAppCompatActivity, or this cast throws.
        HttpRequest request = new HttpRequest(new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity result = (BaseResultEntity) o;
                if (result.getRet() == 200) {
                    ProductListBean bean = (ProductListBean) result.getData();
                    // A null bean or null list becomes an empty list, so the view never receives
                    // null here.
                    view.showProductSearchResult(bean == null || bean.getList() == null
                            ? new ArrayList<ProductListBean.ListBean>() : bean.getList());
                } else {
                    view.showRequestError(result.getRet(), result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showRequestError(-1, "网络异常，请稍后重试");
            }
        }, (RxAppCompatActivity) activity, "productlist");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "1");
        // cid and keyword are sent only when they are neither null nor empty: cid "" with keyword
        // "phone" sends {type: "1", keyword: "phone"}.
        if (!TextUtils.isEmpty(cid)) {
            params.put("cid", cid);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }
}
