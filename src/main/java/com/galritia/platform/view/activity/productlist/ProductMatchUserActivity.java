/*
 * Shows one product's summary and a pull-to-refresh, paged list of users matched to it, and lets
 * the user put a follow-up tag on a matched user. start() puts the product id and info bean into
 * the Intent, and initData reads them back, fills the header, wires the refresh layout and
 * adapter, then requests page 0. Refresh resets page to 0 and load-more increments it before each
 * request. The response callback clears the shared matchedUsers list on page 0 and appends to it
 * otherwise, and the adapter renders that same list. Picking a tag from the row menu posts it
 * through updateUserTag, which reloads from page 0 on success.
 */
package com.galritia.platform.view.activity.productlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.HttpRequest2;
import com.bumptech.glide.Glide;
import com.veltefen.aar.core.OnItemSelectListener;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.PopupStyle;
import com.veltefen.aar.core.RefreshLayout;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.Api.HttpUrl;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pipei.PiPeiProductAdapter;
import com.galritia.platform.module.common.Bean.MatchRule.PiPeiMatchListBean;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户匹配页面activity
 */
public class ProductMatchUserActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, PiPeiProductAdapter.AdapterClickListener {

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.product_name)
    public TextView mProductName;
    /**
     * Sent as "pid" in every match request; stays null if the Intent has no "id" extra.
     */
    public String productId;
    @BindView(R.id.tv_info_yx)
    public TextView mProductYx;
    @BindView(R.id.tv_info_ed)
    public TextView mProductEd;
    @BindView(R.id.tv_info_fk)
    public TextView mProductFk;
    @BindView(R.id.tv_info_qx)
    public TextView mProductQx;
    @BindView(R.id.recyclerview_match)
    public RecyclerView recyclerView;
    @BindView(R.id.title)
    public View retitle;
    @BindView(R.id.view_status_bar_line)
    public View viewLine;
    @BindView(R.id.iv_comment_image)
    public ImageView iv_comment_image;
    @BindView(R.id.srfresh)
    public SmartRefreshLayout mSmartRefreshLayout;

    private ProductInfoBean productInfo;
    /**
     * Zero-based page index sent with each match request: load-more raises it, refresh and a
     * successful tag update reset it, and a failed request steps it back.
     */
    private int page = 0;
    /**
     * Handed to the adapter in initData, then cleared and appended in place by the request
     * callback.
     */
    private  List<PiPeiMatchListBean.PiPeiMatchInfo> matchedUsers;
    private PiPeiProductAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_product_match_user;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mStatusBarTitle.setText("匹配客户");

        if (getIntent() != null) {
            // The keys "productInfoBean" and "id" must match those written by start().
            productInfo = (ProductInfoBean) getIntent().getSerializableExtra("productInfoBean");
            productId = getIntent().getStringExtra("id");
        }

        // The header is filled only when the bean arrived. Each range is shown as min-max plus a
        // unit, so a fee range of 0.5 and 1.2 becomes "0.5-1.2%/月".
        if (productInfo != null) {
            mProductName.setText(productInfo.getCompany().getName());
            Glide.with(this).load(HttpUrl.IMG_URL  + productInfo.getCompany().getLogo()).into(iv_comment_image);

            if (productInfo.getProduct() != null && mProductYx != null) {
                ProductInfoBean.ProductBean productBean = productInfo.getProduct();
                mProductYx.setText(productBean.getFee_rate_min() + "-" + productBean.getFee_rate_max() + "%/月");
                mProductEd.setText(productBean.getApply_lines_min() + "-" + productBean.getApply_lines_max() + "万");
                mProductFk.setText(productBean.getExamine_min() + "-" +productBean.getExamine_max() + "天");
                mProductQx.setText(productBean.getApply_deadline_min() + "-" + productBean.getApply_deadline_max() + "月");
            }
        }

        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        matchedUsers = new ArrayList<>();
        adapter = new PiPeiProductAdapter(this,1, matchedUsers);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Loads the first page, since page is still 0 here.
        requestMatchedUsers();
        adapter.setClickListener(this);
    }


    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {
        if (view.getId() == R.id.status_bar_left_image) {
             onBackPressed();
        }
    }

    /**
     * 获取匹配该产品的用户
     */
    private void requestMatchedUsers()
    {
        HttpRequest2 request=new HttpRequest2(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This undoes the increment from onLoadMore so the next load-more asks for the
                // same page again. For example, if page 2 fails, page drops to 1 and the next
                // load-more requests 2 again. Page 0 is never pushed below zero.
                if (page > 0)
                {
                    page--;
                }
                // Both indicators are finished because the same callback serves refresh and
                // load-more.
                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);
                BaseResultEntity baseData = (BaseResultEntity)o;
                PiPeiMatchListBean bean = (PiPeiMatchListBean)baseData.getData();
                List<PiPeiMatchListBean.PiPeiMatchInfo> list = bean.getList();

                // Page 0 (a refresh or a reload after tagging) replaces the list, and any later
                // page is appended to it.
                if (page == 0 && matchedUsers.size() > 0)
                {
                    matchedUsers.clear();
                }
                matchedUsers.addAll(list);
                adapter.notifyDataSetChanged();

                mSmartRefreshLayout.finishLoadMore();
                mSmartRefreshLayout.finishRefresh();
            }
        },this,"MatchedUsers");

        HashMap<String,Object> map=new HashMap<>();
        map.put("pid",productId);
        map.put("page",page);

        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }


    /**
     * Builds the Intent with the two extras that initData reads.
     */
    public static void start(Context context, String id, ProductInfoBean productInfoBean) {
        Intent intent = new Intent(context, ProductMatchUserActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("productInfoBean", productInfoBean);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, and onError rolls it back if the request fails.
        page++;
        requestMatchedUsers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        requestMatchedUsers();
    }


    @Override
    public void onProgressClick(int position) {

    }

    @Override
    public void onChangeClick(final int position) {
        PopupStyle titleStyle = new PopupStyle();
        titleStyle.setTextSize(15);
        titleStyle.setTextColor(getResources().getColor(R.color.color_FF333333));

        PopupStyle itemStyle = new PopupStyle();
        itemStyle.setTextSize(16);
        itemStyle.setBold(true);
        itemStyle.setTextColor(getResources().getColor(R.color.color_666666));

        // A menu index becomes a one-based tag string, so "操作中" at index 0 sends "1" and "其他" at
        // index 3 sends "4". The uid is read from matchedUsers at selection time using the row
        // position captured here.
        DialogUtils.showMenu(this, new String[]{"操作中", "重点跟进","一般跟进", "其他"} , new OnItemSelectListener() {
            @Override
            public void onSelect(String text, int index ) {
                updateUserTag("" + (index + 1), matchedUsers.get(position).getUid());
            }
        }).setTitleStyle(titleStyle).setItemStyle(itemStyle);
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onFormClick(int position, int mPage) {

    }

    /**
     * Sends the tag and uid for one matched user. On success it shows a toast and reloads the list
     * so the change appears.
     */
    private void updateUserTag(String star,String uid)
    {

        HttpRequest2 request=new HttpRequest2(new ApiListener() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                super.onNext(o);

                ToastHelper.show(ProductMatchUserActivity.this, "更新成功", ToastHelper.ToastType.SUCCESS);

                // Reloads the list from the first page so the new tag is shown.
                page = 0;
                requestMatchedUsers();

            }
        },this,"changeUserTag");

        HashMap<String,Object> map=new HashMap<>();
        // Null or empty values are left out of the params rather than sent as empty strings.
        if(!TextUtils.isEmpty(star))
        {
            map.put("tag",star);
        }
        if(!TextUtils.isEmpty(uid))
        {
            map.put("uid",uid);
        }

        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }
}
