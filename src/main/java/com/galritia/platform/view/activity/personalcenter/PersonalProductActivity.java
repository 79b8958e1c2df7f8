/*
 * Shows a paged, pull-to-refresh list of products from the "myProducts" request and opens a
 * product's detail screen on tap. Refresh sets page to 0 and load-more increments it, and each
 * then sends a request. One listener handles both cases: it appends each page's list, clearing
 * rows only when page is 0, and steps page back by one when a request errors or returns a ret
 * other than 200. The ll and text views appear only while the list is empty. Both the refresh and
 * the load-more indicators are closed after every response or error.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.RefreshLayout;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.personalcenter.PersonalProductAdapter;
import com.galritia.platform.module.common.Bean.personalcenter.PersonalProductBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.activity.ContactKfActivity;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalProductActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;
    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.srfresh)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll)
    public View ll;
    @BindView(R.id.text)
    public View text;

    /**
     * Zero-based page sent with each request. A value of 0 makes the listener clear existing rows
     * before adding.
     */
    private int page = 0;
    private String tel;
    private PersonalProductAdapter adapter;
    /**
     * Filled in place so the adapter given this list on creation shows new rows.
     */
    private List<PersonalProductBean.ProductItem> products = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_personal_product;
    }

    @Override
    public void initData() {

        mTitle.setText("我的产品");
        tel = getIntent().getStringExtra("tel");
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        adapter = new PersonalProductAdapter(this, products);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The adapter reports a position in products, which openProductDetail reads.
        adapter.setClickListener(pos -> openProductDetail(pos));
        requestProducts();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.status_bar_left_image, R.id.button_toKF})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.button_toKF:
                Intent i = new Intent(this, ContactKfActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    private ApiListener productListener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);

            Log.e("xxx", "xxx PersonalProductActivity listener e = " + e.getMessage());
            // Undoes the increment from onLoadMore so the failed page is asked for again. For
            // example, a failure on page 2 leaves page at 1, and the next load-more asks for 2
            // again; page never drops below 0.
            if (page > 0) {
                page--;
            }
            // 收起刷新和加载
            mSmartRefreshLayout.finishRefresh();
            // Both indicators are closed because this listener does not know whether a refresh or
            // a load-more started the request.
            mSmartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onNext(Object object) {
            super.onNext(object);
            Log.e("xxx", "xxx = " + new GsonUtil().toJson(object));
            com.velvivik.Api.BaseResultEntity entity = (com.velvivik.Api.BaseResultEntity) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            if (ret == 200) {
                //第一页页码是0，清空数据
                if (page == 0 && products.size() > 0) {
                    products.clear();
                }
                // The data is cast directly to PersonalProductBean, so the myProducts response
                // must carry that type.
                PersonalProductBean productData = (PersonalProductBean) entity.getData();
                products.addAll(productData.getList());
                adapter.notifyDataSetChanged();
                // Counted after the new rows are added, so the empty views show only when no page
                // has produced any item. An empty page 3 after two full pages keeps them hidden.
                if(adapter.getItemCount() == 0) {
                    ll.setVisibility(View.VISIBLE);
                    text.setVisibility(View.VISIBLE);
                } else {
                    ll.setVisibility(View.GONE);
                    text.setVisibility(View.GONE);
                }
            } else {
                // Same rollback as in onError, here for a response the server answered with a ret
                // other than 200.
                if (page > 0) {
                    page--;
                }
                CustomToast.toastMessage(PersonalProductActivity.this, msg);
            }
            // 收起刷新和加载
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    };

    public void requestProducts() {
        HttpRequest request = new HttpRequest(productListener, this, "myProducts");
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // The counter moves before the request, and the listener reverses it if the request fails.
        page++;
        requestProducts();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Resetting to 0 makes the next successful response replace all rows rather than append to
        // them.
        page = 0;
        requestProducts();
    }

    private void openProductDetail(int pos) {
        // The pid and is_lending of the tapped row are passed on, so pos must be a valid index
        // into products.
        ProductInfoActivity.start(this,products.get(pos).getPid(),products.get(pos).getIs_lending());
    }
}
