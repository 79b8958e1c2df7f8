/*
 * Runs a keyword search over PiPei match entries and lets the user reassign an entry's tag from a
 * popup menu. Searches, pull-to-refresh and load-more all go through loadUserList. It sends a
 * paged request whose reply comes back to a UserListCallback. Type 0 replies fill matchList and
 * redraw the adapter, while type 1 replies confirm a tag change and reload from page 0. The fields
 * page, tag and keyword are shared by every path, and callbacks read page when the reply arrives,
 * not when the request was sent.
 */
package com.galritia.platform.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.GsonUtil;
import com.veltefen.aar.core.PopupStyle;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.HttpRequest2;
import com.veltefen.aar.core.RefreshLayout;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.KeyboardUtil;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.OnItemSelectListener;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.pipei.PiPeiProductAdapter;
import com.galritia.platform.module.common.Bean.MatchRule.PiPeiMatchListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh, load-more and adapter click listener; among the adapter callbacks only
 * onChangeClick does anything.
 */
public class PiPeiSearchActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener,
        PiPeiProductAdapter.AdapterClickListener {


    @BindView(R.id.et_pipei_search)
    public EditText etSearch;
    @BindView(R.id.recyclerview_search)
    public RecyclerView mRecyclerView;
    @BindView(R.id.srfresh_search)
    public SmartRefreshLayout mSmartRefreshLayout;


    private PiPeiProductAdapter adapter;
    /**
     * Rows for the current search: page 0 replies replace the contents and later pages append to
     * them.
     */
    private List<PiPeiMatchListBean.PiPeiMatchInfo> matchList = new ArrayList<>();
    /**
     * Zero-based page index, sent as a string; load-more raises it before the request and a failed
     * list request lowers it again.
     */
    private int page = 0;
    /**
     * List filter sent with each list request only when not empty; initData overwrites it from the
     * intent, so it stays "1" only when getIntent returns null.
     */
    private String tag = "1";
    /**
     * Last text submitted from the search box, trimmed; when empty, the keyword parameter is left
     * out of the request.
     */
    private String keyword = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, and loadUserList then omits tag
            // just as it does for an empty one.
            tag = getIntent().getStringExtra("tag");
        }
        KeyboardUtil.showKeyboard(this, etSearch);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(PiPeiSearchActivity.this);
        mSmartRefreshLayout.setOnLoadMoreListener(PiPeiSearchActivity.this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // matchList gets a fresh list here before the adapter is built on it; onNext later clears
        // and appends to matchList and then calls notifyDataSetChanged.
        matchList = new ArrayList<>();
        adapter = new PiPeiProductAdapter(this, (ArrayList) matchList);
        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        adapter.setClickListener(this);


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. The keyword is captured once
                // here, so later refreshes and load-mores reuse it even if the box text changes.
                // Returning false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.getText().toString().trim();
                    page = 0;
                    loadUserList(tag, keyword, page + "");
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pi_pei_search;
    }


    @Override
    public void onProgressClick(int position) {

    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onChangeClick(final int position) {
        //操作提示
        com.veltefen.aar.core.PopupStyle gm = new PopupStyle();
        gm.setTextSize(15); // 设置字体大小为15
        gm.setTextColor(getResources().getColor(R.color.color_FF333333));
        PopupStyle gm4 = new PopupStyle();
        gm4.setTextSize(16); // 设置字体大小为16
        gm4.setBold(true);
        gm4.setTextColor(getResources().getColor(R.color.color_666666));
        DialogUtils.showMenu(PiPeiSearchActivity.this,
                new String[]{"操作中", "重点跟进", "一般跟进", "其他"},
                new OnItemSelectListener() {
                    @Override
                    public void onItemSelect(String text, int mPosition) {
                        updateUserTag((mPosition + 1) + "", matchList.get(position).getUid());
                    }
                }).setItemStyle(gm).setCancelTextStyle(gm4);
    }

    @Override
    public void onFormClick(int position, int type) {

    }

    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadUserList(tag, keyword, page + "");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 0;
        loadUserList(tag, keyword, page + "");
    }


    /**
     * page is always sent; tag and keyword are added only when non-empty, and the reply goes to a
     * type 0 callback. The parameters shadow the fields of the same names.
     */
    public void loadUserList(String tag, String keyword, String nextPage)  {
        HttpRequest2 request = new HttpRequest2(new UserListCallback(0), PiPeiSearchActivity.this, "UserList");
        HashMap<String, Object> mHashMap = new HashMap<>();
        mHashMap.put("page", nextPage);
        if (!TextUtils.isEmpty(tag)) {
            mHashMap.put("tag", tag);
        }
        if (!TextUtils.isEmpty(keyword)) {
            mHashMap.put("keyword", keyword);
        }
        request.setParams(mHashMap);
        HttpManager.getInstance().doHttpDeal(request);
    }

    /**
     * Sends the new tag and the row's uid under "changeUserTag" with a type 1 callback, whose
     * success reloads the list; empty values are left out of the request.
     */
    private void updateUserTag(String tag, String uid)  {
        HttpRequest2 request = new HttpRequest2(new UserListCallback(1), PiPeiSearchActivity.this, "changeUserTag");
        HashMap<String, Object> mHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(tag)) {
            mHashMap.put("tag", tag);
        }
        if (!TextUtils.isEmpty(uid)) {
            mHashMap.put("uid", uid);
        }

        request.setParams(mHashMap);
        HttpManager.getInstance().doHttpDeal(request);
    }

    @OnClick({R.id.iv_pipei_back, R.id.tv_pipei_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pipei_back: {
                finish();
                break;
            }
            case R.id.tv_pipei_cancel: {
                finish();
                break;
            }
        }
    }

    /**
     * Handles replies for both requests: requestType 0 is a list page and 1 is a tag change, and
     * each instance is made for a single request.
     */
    public class UserListCallback extends ApiListener {
        public int requestType;

        public UserListCallback(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onError(Throwable ex) {
            super.onError(ex);
            // On failure the list is left unchanged and a failed later page is asked for again.
            mSmartRefreshLayout.finishLoadMore();// 结束刷新/加载状态
            mSmartRefreshLayout.finishRefresh();
            Log.e("xxx", "xxx PiPeiFragment UserListListener e = " + ex.getMessage());
            // Only list requests move page, and page 0 is never stepped below zero.
            if (requestType == 0 && page > 0) {
                page--;
            }
        }

        @Override
        public void onNext(Object object) {
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            GsonUtil gsonUtil = new GsonUtil();
            Log.e("xxx", "xxx UserListListener  = " + gsonUtil.toJson(baseResultEntity));
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            // ret 200 marks success; any other value shows msg and leaves the list as it is.
            if (ret == 200) {
                if (requestType == 0) {
                    PiPeiMatchListBean pipeiList = gsonUtil.fromJson(gsonUtil.toJson(baseResultEntity.getData()),
                            PiPeiMatchListBean.class);
                    List<PiPeiMatchListBean.PiPeiMatchInfo> tempList = pipeiList.getList();


                    // Replace or append is decided by page at reply time: on page 0 the old rows
                    // are dropped, otherwise the new page goes below them.
                    if (page == 0 && matchList.size() > 0) {
                        matchList.clear();
                    }
                    matchList.addAll(tempList);
                    adapter.notifyDataSetChanged();
                } else if (requestType == 1) {
                    ToastHelper.show(PiPeiSearchActivity.this, "更新成功", ToastHelper.ToastType.SUCCESS);
                    // After a tag change succeeds, the list is fetched again from page 0 with the
                    // current tag and keyword.
                    page = 0;
                    loadUserList(tag, keyword, page + "");
                }
            } else {
                CustomToast.toastMessage(PiPeiSearchActivity.this, msg);
            }
            // Both the refresh and load-more indicators are stopped on every reply, whatever its
            // ret or type, since either gesture may have started the request.
            mSmartRefreshLayout.finishLoadMore();// 结束刷新/加载状态
            mSmartRefreshLayout.finishRefresh();
        }
    }

}
