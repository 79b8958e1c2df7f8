/*
 * Shows the loan tool list from the "ToolsList" request in a RecyclerView inside a pull-to-refresh
 * layout. initData builds the adapter over loanList, sets the header and footer and makes the
 * first request. responseCallback turns each successful response's "list" array into LoanListBean
 * items and hands the list to the adapter. pageNum and firstLoad are shared by the refresh and
 * load-more listeners, the callback and finishRefreshOrLoad: pageNum decides whether the list is
 * cleared, and firstLoad decides which animation is finished.
 */
package com.galritia.platform.view.activity.loantoolbox;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.RefreshStyle;
import com.veltefen.aar.core.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.veltefen.aar.core.RefreshLayout;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.galritia.platform.R;
import com.galritia.platform.adpater.loanToolBox.LoanToolBoxListAdpater;
import com.galritia.platform.module.common.Bean.loanToolBox.LoanListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoanToolBoxActivity extends BaseActivity {

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;
    @BindView(R.id.search_edit)
    public EditText mSearchEdit;
    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerview;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;

    /**
     * The adapter receives this same list instance, and the callback updates it in place.
     */
    private List<LoanListBean> loanList = new ArrayList<>();
    private LoanToolBoxListAdpater adapter;
    /**
     * A value of 1 means the next successful response replaces loanList instead of extending it.
     */
    private int pageNum = 1;
    /**
     * True while the current gesture is a refresh and false for load more; finishRefreshOrLoad
     * reads it.
     */
    private boolean firstLoad = true;

    @Override
    public void initData() {
        mStatusBarTitle.setText("贷款工具箱");
        adapter = new LoanToolBoxListAdpater(this, loanList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(adapter);

        mRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(RefreshStyle.FOOTER_STYLE));

        // Refresh resets to page 1 and requests again; finishRefreshOrLoad is called straight
        // after requestToolList returns, not from the response.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstLoad = true;
                pageNum = 1;
                requestToolList();
                finishRefreshOrLoad(refreshlayout);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more only marks the gesture as not a refresh and ends the footer animation.
                firstLoad = false;
                finishRefreshOrLoad(refreshlayout);
            }
        });

        requestToolList();

    }

    private ApiListener responseCallback = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e("xxx", "xxx LoanToolBoxActivity listener e = " + e.getMessage());
        }

        @Override
        public void onNext(Object data) {
            // Only ret 200 counts as success; any other code shows the server's msg in a toast. On
            // success the data becomes a JSON tree that is read as RequestParams, and its "list"
            // member is serialized and parsed back as a List of LoanListBean.
            BaseResultEntity result = (BaseResultEntity) data;
            int ret = result.getRet();
            String msg = result.getMsg();
            if (ret == 200) {
                GsonUtil gsonUtil = new GsonUtil();
                RequestParams params = gsonUtil.fromJsonTree(gsonUtil.toJsonTree(result.getData()), RequestParams.class);
                String var = gsonUtil.toJson(params.get("list").getAsJsonArray());
                Log.e("xxx", "xxx LoanToolBoxActivity var = " + var);
                // On page 1 the existing items are replaced; otherwise new items are appended to
                // loanList. The adapter is then given the whole list.
                if (pageNum == 1) {
                    loanList.clear();
                }
                loanList.addAll(gsonUtil.fromJson(var, new TypeToken<List<LoanListBean>>() {
                }.getType()));
                adapter.setLoans(loanList);
            } else {
                CustomToast.toastMessage(LoanToolBoxActivity.this, msg);
            }
        }
    };

    public void requestToolList() {
        // The parameter map is empty, so the request carries only the "ToolsList" name and the
        // shared callback.
        HashMap<String, String> reqMap = new HashMap<>();

        HttpRequest httpRequest = new HttpRequest(responseCallback, this, "ToolsList");
        httpRequest.setParams(reqMap);
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }

    public void finishRefreshOrLoad(RefreshLayout refreshlayout) {
        if (refreshlayout != null) {
            // firstLoad picks which animation to close, each after 20 ms. It is reset to false
            // after a refresh, so a later call closes the load-more footer instead.
            if (firstLoad) {
                firstLoad = false;
                refreshlayout.finishRefresh(20);
            } else {
                refreshlayout.finishLoadMore(20);
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_loan_tool_box;
    }

    /**
     * Only the back image is handled; a click on the search field matches no case.
     */
    @OnClick({R.id.status_bar_left_image, R.id.search_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
        }
    }
}
