/*
 * Lists the user's assessment inquiries returned by getAssess. The request is sent on every
 * onResume and on each swipe refresh, and both are handled by listListener, which stops the
 * refresh spinner and hands the returned list to the adapter.
 */
package com.galritia.platform.view.activity.personalcenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.veltefen.aar.core.ApiListener;
import com.veltefen.aar.core.HttpRequest;
import com.veltefen.aar.core.GsonUtil;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.http.HttpManager;
import com.galritia.platform.R;
import com.galritia.platform.adpater.personalcenter.MyConsultAdapter;
import com.galritia.platform.module.common.Bean.personalcenter.AssessBean;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.utils.RecycleViewDivider;

import java.util.ArrayList;

public class AssessActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private MyConsultAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_assess;
    }

    @Override
    public void initData() {
        // A swipe sends the same request as onResume, with the same listener.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                HttpRequest httpRequest = new HttpRequest(listListener, AssessActivity.this, "getAssess");
                HttpManager.getInstance().doHttpDeal(httpRequest);
            }
        });

        adapter = new MyConsultAdapter(this, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The divider gets 0 as its second argument.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView = findViewById(R.id.recyclerview);
        titleText = findViewById(R.id.status_bar_title);
        titleText.setText("房屋询价");
        findViewById(R.id.status_bar_left_image).setOnClickListener(this);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    private ApiListener listListener = new ApiListener() {
        @Override
        public void onNext(Object object) {
            super.onNext(object);
            // Stopped before ret is checked, so the spinner ends on both a success and a server
            // error.
            refreshLayout.setRefreshing(false);
            Log.e("xxx", "xxx = " + new GsonUtil().toJson(object));
            BaseResultEntity baseResultEntity = (BaseResultEntity) object;
            int ret = baseResultEntity.getRet();
            String msg = baseResultEntity.getMsg();
            if (ret == 200) {
                AssessBean bean = (AssessBean) baseResultEntity.getData();
                // A null list leaves the previous items in place rather than clearing them.
                if (bean.getList() != null) {
                    adapter.setItems(bean.getList());
                }
            } else {
                CustomToast.toastMessage(AssessActivity.this, msg);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
        }
    }

    /**
     * Reloads each time the screen comes to the foreground, including the first time after
     * creation, so the adapter created in initData must already exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        HttpRequest httpRequest = new HttpRequest(listListener, AssessActivity.this, "getAssess");
        HttpManager.getInstance().doHttpDeal(httpRequest);
    }
}
