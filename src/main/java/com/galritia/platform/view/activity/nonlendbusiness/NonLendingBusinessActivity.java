/*
 * Shows a four-column grid of categories fetched over HTTP above a list of products for the
 * selected category, and opens a detail screen when a product is tapped. initData builds both
 * adapters and then calls loadCategory. categoryListener fills categoryList, selects the first
 * entry and calls loadProducts, which asks the presenter to query. Results land in
 * showProductList, which replaces productList in place. Both adapters are built on the activity's
 * own lists, which are always changed in place and followed by a notify call.
 */
package com.galritia.platform.view.activity.nonlendbusiness;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.ProductMatchContract;
import com.veltefen.aar.core.ProductMatchPresenter;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.RequestParams;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.nonlendbusiness.NonLendingBusinessAdapter;
import com.galritia.platform.adpater.productmatch.ProductCategoryAdapter;
import com.galritia.platform.module.AmbitusProductListBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.productlist.DockingInforActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Category screen: a four-column grid of categories above a product list for the selected one.
 * Presenter results come back through the Callback methods, and item taps through
 * OnItemClickListener.
 */
public class NonLendingBusinessActivity extends BaseActivity implements ProductMatchContract.Callback, OnItemClickListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.category_recyclerview)
    public RecyclerView mCategoryReView;
    private NonLendingBusinessAdapter adapter;
    private List<AmbitusProductListBean.ListBean> productList = new ArrayList<>();
    private ProductMatchPresenter presenter;
    private List<ProductMatchBean.ProductCategory> categoryList = new ArrayList<>();
    private ProductCategoryAdapter categoryAdapter;
    private int selectedCid = 0; // 当前选中的分类id

    @Override
    public int intiLayout() {
        return R.layout.activity_non_lend_business;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // loadProducts calls this presenter, so it must exist before any category is loaded or
        // tapped; the activity implements ProductMatchContract.Callback, whose methods
        // showProductList and onError sit below.
        presenter = new ProductMatchPresenter(this, this);
    }

    @Override
    public void initData() {


        mTitle.setText(getString(R.string.non_leand));

        categoryAdapter = new ProductCategoryAdapter(this, categoryList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        mCategoryReView.setLayoutManager(manager);
        mCategoryReView.setAdapter(categoryAdapter);
        // A tap moves the highlight to the tapped position, redraws the grid, records the category
        // id and reloads products for it with an empty keyword.
        categoryAdapter.setClickListener(new ProductCategoryAdapter.OnCategoryClickListener() {
            @Override
            public void onCategoryClick(ProductMatchBean.ProductCategory category, int position) {
                categoryAdapter.setSelectedItem(position);
                categoryAdapter.notifyDataSetChanged();
                selectedCid = Integer.valueOf(category.getCid());
                loadProducts(selectedCid, "");
            }
        });

        adapter = new NonLendingBusinessAdapter(productList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(this);
        mRecyclerview.setAdapter(adapter);

        // Called last because categoryListener writes to categoryAdapter and, through
        // loadProducts, uses the presenter, so both must already exist when the response arrives.
        loadCategory("2");
    }

    /**
     * Receives the Category request's response; on failure only a log line is written, so the grid
     * stays empty and no product query is made.
     */
    private ApiListener categoryListener = new ApiListener() {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx NonLendingBusinessActivity CategoryListener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object o) {
            super.onNext(o);
            BaseResultEntity baseData = (BaseResultEntity) o;
            GsonUtil gson = new GsonUtil();
            int code = baseData.getRet();
            String msg = baseData.getMsg();
            // A ret of 200 counts as success; any other value shows the server's msg as a toast
            // and leaves both lists unchanged.
            if (code == 200) { // 成功
                // The data payload is serialised back to JSON and read as RequestParams so its
                // "list" entry can be pulled out and parsed again as a typed List of
                // ProductCategory.
                RequestParams category = gson.fromJson(gson.toJson(baseData.getData()), RequestParams.class);
                List<ProductMatchBean.ProductCategory> category1 = gson.fromJsonType(gson.toJsonString(category.get("list")),
                        new TypeToken<List<ProductMatchBean.ProductCategory>>() {
                }.getType());
                // The parsed categories are appended to whatever categoryList already holds.
                categoryList.addAll(category1);
                categoryAdapter.notifyDataSetChanged();
                // Highlights the first category, and the second notify redraws the grid with that
                // highlight.
                categoryAdapter.setSelectedItem(0);
                categoryAdapter.notifyDataSetChanged();
                // an empty category list leaves nothing to select
                if (!categoryList.isEmpty()) {
                    selectedCid = Integer.valueOf(categoryList.get(0).getCid());
                    loadProducts(selectedCid, "");
                }
            } else {
                CustomToast.toastMessage(NonLendingBusinessActivity.this, msg);
            }
        }
    };

    /**
     * Sends a Category request with the given type through the HttpManager singleton; the reply is
     * handled by categoryListener, not returned here.
     */
    public void loadCategory(String type) {
        HttpRequest2 httpRequest2 = new HttpRequest2(categoryListener, this, "Category");
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        httpRequest2.setParams(params);
        HttpManager.getInstance().doHttpDeal(httpRequest2);
    }

    /**
     * Delegates to the presenter; the result arrives later through showProductList or onError.
     */
    public void loadProducts(int cid, String keyword) {
        presenter.queryProducts(cid, keyword);
    }

    /**
     * Replaces the shown products with result: the list is cleared and refilled in place, so an
     * empty result leaves an empty list.
     */
    @Override
    public void showProductList(List<AmbitusProductListBean.ListBean> result) {
        if (productList.size() > 0) {
            productList.clear();
        }
        productList.addAll(result);
        Log.e("wkm", "z周边业务====" + productList.size());
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onError(int code, String message) {
    }

    /**
     * position indexes productList, the list the adapter was built on. The product's id goes out
     * under the "cid" key, alongside its name and product_id, with fromTo fixed at 100.
     */
    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        Intent intent = new Intent(this, DockingInforActivity.class);
        AmbitusProductListBean.ListBean bean = productList.get(position);
        intent.putExtra("fromTo", 100);
        intent.putExtra("cid", bean.getId());
        intent.putExtra("name", bean.getName());
        intent.putExtra("product_id", bean.getProduct_id());
        startActivity(intent);
    }

    /**
     * The back arrow calls onBackPressed and the search box opens the search screen; the title bar
     * is bound too but matches neither branch, so a tap on it does nothing.
     */
    @OnClick({R.id.status_bar_left_image, R.id.titlebar, R.id.search_bg})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.status_bar_left_image) {
            if (id == R.id.search_bg) {
                Intent intent = new Intent(this, NonLendingBusinessSearchActivity.class);
                startActivity(intent);
            }
        } else {
            onBackPressed();
        }
    }
}
