/*
 * Shows a paged list of messages with pull-to-refresh and load-more. pageIndex is the shared
 * state: onRefresh resets it to 0, onLoadMore increments it, and a failed request steps it back.
 * loadMsgList sends it as the "page" parameter. A successful reply for page 0 replaces the shown
 * items, while a reply for any later page appends to them. Tapping an item opens
 * NotesInforActivity with that item's id.
 */
package com.galritia.platform.view.activity.noteslist;

import android.annotation.SuppressLint;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltefen.aar.core.OnLoadMoreListener;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.RefreshLayout;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;
import com.galritia.platform.adpater.NoticeListAdapter;
import com.galritia.platform.module.common.Bean.Noteslist.NoteListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description:快讯列表页
 */
public class NotesListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.listview)
    public RecyclerView mListView;

    @BindView(R.id.status_bar_title)
    public TextView mTitle;
    @BindView(R.id.srfresh)
    public SmartRefreshLayout mSmartRefreshLayout;

    private NoticeListAdapter adapter;
    /**
     * Zero-based page number, sent as a string. The rollback in onError never takes it below 0.
     */
    private int pageIndex = 0;
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The adapter is built over this same list instance. Changing the list and then calling
     * notifyDataSetChanged is what updates the screen, so the field must not be reassigned.
     */
    private List<NoteListBean.MsgListBean> messages = new ArrayList<>();

    private ApiListener responseListener = new ApiListener() {
        @Override
        public void onError(Throwable listener) {
            super.onError(listener);
            Log.e("xxx","xxx NotesListActivity listener e = "+listener.getMessage());
            // Rolls back a failed load-more. For example, if page 2 fails, pageIndex returns to 1
            // and the next load-more asks for page 2 again. A failed refresh stays at 0.
            if(pageIndex > 0){
                pageIndex--;
            }
            // Both indicators are finished because the listener cannot tell whether a refresh or a
            // load-more started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onNext(Object result) {
            super.onNext(result);
            int errorCode;
            BaseResultEntity<NoteListBean> responseEntity = (BaseResultEntity<NoteListBean>) result;
            errorCode = responseEntity.getRet();
            String msg = responseEntity.getMsg();

            if(errorCode == 200){

                List<NoteListBean.MsgListBean> list = responseEntity.getData().getList();
                // An empty later page changes nothing; an empty first page clears the old items.
                if(list.size() > 0){
                    // A first-page reply replaces the old items. For example, if 30 items are
                    // shown and a refresh returns 10, then 10 are shown.
                    if(pageIndex == 0 && messages.size() > 0){
                        messages.clear();
                    }
                    messages.addAll(list);
                    adapter.notifyDataSetChanged();
                }else if(pageIndex == 0 && messages.size() > 0){
                    messages.clear();
                    adapter.notifyDataSetChanged();
                }

            }else{
                CustomToast.toastMessage(NotesListActivity.this, msg);
            }

            // Runs for every successful reply, including non-200 codes, so neither indicator keeps
            // spinning.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();

        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_notes_list;
    }

    /**
     * Sends a "MsgList" request for the current pageIndex. The result is handled in
     * responseListener.
     */
    public void loadMsgList(){
        ApiRequest request = new ApiRequest(responseListener, NotesListActivity.this, "MsgList");
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("page",pageIndex+"");
        request.setParams(map);
        HttpManager.getInstance().doHttpDeal(request);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request is sent; stepped back if that request fails.
        pageIndex++;
        loadMsgList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 0 makes the next successful reply replace the list instead of
        // appending to it.
        pageIndex = 0;
        loadMsgList();
    }

    @Override
    public void initData() {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        mListView.setLayoutManager(new LinearLayoutManager(this));
        mTitle.setText("快讯");
        // Item positions passed to the click listener index into messages, which matches the
        // adapter because both use the same list.
        adapter = new NoticeListAdapter(messages);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int postion) {

                Intent intent = new Intent(NotesListActivity.this, NotesInforActivity.class);
                intent.putExtra("id", messages.get(postion).getId());
                startActivity(intent);
            }
        });

        mListView.setAdapter(adapter);

        // Loads page 0 once on start. Later loads come only from the refresh and load-more
        // gestures.
        loadMsgList();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before initData, which uses mListView, mTitle and mSmartRefreshLayout.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:   //退出
                onBackPressed();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
