/*
 * Lists house consultations and reloads them with the "consultList" request each time the screen
 * resumes or the user pulls to refresh. initView looks up the views and wires the back and add
 * buttons. initData attaches the refresh handler and an adapter that shares the consults list. One
 * listener serves both request paths. It first stops the refresh spinner, then either replaces the
 * list contents and hands the list to the adapter, or toasts the server message. The add button
 * opens AddConsultActivity, and coming back from it triggers onResume and so a reload.
 */
package com.galritia.platform.view.activity.house;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.ApiRequest;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.homeAdpater.ConsultAdapter;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultListBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ConsultActivity extends BaseActivity implements View.OnClickListener {
    public ConsultAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * The same list object goes to the adapter at creation and again through setItems. It is
     * therefore cleared and refilled in place, never replaced.
     */
    public List<ConsultListBean.ListBean> consults = new ArrayList<>();
    public SwipeRefreshLayout refreshLayout;


    private ApiListener listener = new ApiListener() {
        @Override
        public void onError(Throwable e) {
            // The spinner is stopped before anything else, so a failed request does not leave the
            // pull-to-refresh animation running.
            refreshLayout.setRefreshing(false);
            super.onError(e);
            Log.e("xxx", "xxx HomeFragment listener e = " + e.getMessage());

        }

        @Override
        public void onNext(Object object) {
            // Stopped before the status check, so success and error codes both end the refresh
            // animation.
            refreshLayout.setRefreshing(false);
            BaseResultEntity<ConsultListBean> entity = (BaseResultEntity<ConsultListBean>) object;
            int ret = entity.getRet();
            String msg = entity.getMsg();
            if (ret == 200) {
                // Clearing first makes each response a full replacement. A list of 3 items
                // followed by a response of 2 leaves exactly 2.
                consults.clear();
                consults.addAll(entity.getData().getList());
                adapter.setItems(consults);

            } else {
                CustomToast.toastMessage(ConsultActivity.this, msg);
            }
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_consult;
    }

    @Override
    public void initData() {
        // Pull-to-refresh sends the same parameterless request as onResume.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ApiRequest request = new ApiRequest(listener, ConsultActivity.this, "consultList");
                HttpManager.getInstance().doHttpDeal(request);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built over consults itself, so later in-place changes to that list are what the adapter
        // displays.
        adapter = new ConsultAdapter(this, consults);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);
        TextView title = findViewById(R.id.status_bar_title);
        // The title is a hard-coded string, not a string resource.
        title.setText("房屋询价");
        ImageView add = findViewById(R.id.status_bar_right_image);
        // Turns the status bar's right image into the add button by making it visible and giving
        // it the add icon.
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(this);
        add.setImageResource(R.drawable.add_icon);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.status_bar_right_image:
                startActivity(new Intent(this, AddConsultActivity.class));
                break;
        }
    }

    /**
     * Runs each time the activity returns to the foreground, including after AddConsultActivity
     * finishes. Newly added entries therefore appear without a manual refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApiRequest request = new ApiRequest(listener, ConsultActivity.this, "consultList");
        HttpManager.getInstance().doHttpDeal(request);
    }
}
