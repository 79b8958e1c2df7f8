/*
 * Runs a search for the launching intent's "keyword" extra and lists the matching entries. The
 * supplySearch response is checked by code: 200 with a non-empty list replaces the adapter's data,
 * while an empty list or another code shows the server message, or a default no-results text when
 * that message is empty. Tapping a result opens ContactPersonInformationActivity with its id.
 */
package com.galritia.platform.v2.demand;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.HttpManager;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.databinding.ActivityDemandMarketSearchBinding;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.demand.adapter.DemandMarketSearchAdapter;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.galritia.platform.v2.my.ContactPersonInformationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DemandMarketSearchActivity extends BasicActivity<ActivityDemandMarketSearchBinding>{

    /**
     * Starts empty, and only a successful search with results gives it data, so the click
     * handler's reads of getData() match the rows shown.
     */
    private DemandMarketSearchAdapter adapter = new DemandMarketSearchAdapter();

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityDemandMarketSearchBinding createBinding(LayoutInflater inflater) {
        return ActivityDemandMarketSearchBinding.inflate(inflater);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The item is read from adapter.getData() at pos. Anything that is not a ListBean is ignored.
        Object object = adapter.getData().get(pos);
        if (object instanceof DemandSearchBean.ListBean) {
            DemandSearchBean.ListBean bean = (DemandSearchBean.ListBean) object;
            Intent intent = new Intent(DemandMarketSearchActivity.this, ContactPersonInformationActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        }
    }

    private void searchDemand(String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        // The callback receives the BaseResultEntity wrapper, giving access to code and msg as
        // well as the payload.
        HttpManager.requestResult(HttpManager.getApi().supplySearch(map), new HttpCallback<BaseResultEntity<DemandSearchBean>>() {
            @Override
            public void onSuccess(BaseResultEntity<DemandSearchBean> data) {
                // Only code 200 counts as success; for example a 500 with msg "x" shows "x", and a
                // 500 with an empty msg shows the default text.
                if (data.getCode() == 200) {
                    // A null payload under code 200 shows nothing and leaves the list unchanged.
                    if (data.getData() != null) {
                        List<DemandSearchBean.ListBean> dataList = data.getData().getList();
                        if (dataList != null && dataList.size() > 0) {
                            // Replaces any previous rows rather than appending to them.
                            adapter.setNewInstance(dataList);
                        } else {
                            // TextUtils.isEmpty treats both null and "" as empty, so either one
                            // falls back to the default text.
                            if (TextUtils.isEmpty(data.getMsg())) {
                                DialogUtils.showMessageDialog(DemandMarketSearchActivity.this, "提示", "搜索无结果");
                            } else {
                                DialogUtils.showMessageDialog(DemandMarketSearchActivity.this, "提示", data.getMsg());
                            }
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(data.getMsg())) {
                        DialogUtils.showMessageDialog(DemandMarketSearchActivity.this, "提示", "搜索无结果");
                    } else {
                        DialogUtils.showMessageDialog(DemandMarketSearchActivity.this, "提示", data.getMsg());
                    }

                }
            }

            // Network errors show a dialog and the list stays as it was.
            @Override
            public void onError(Exception e) {
                DialogUtils.showMessageDialog(DemandMarketSearchActivity.this, "提示", "搜索失败，请检查网络后重试");
            }
        });

    }

    @Override
    public void initData() {
        // Null when the extra is absent; that null goes into the request map as is.
        String keyword = getIntent().getStringExtra("keyword");
        searchDemand(keyword);
    }

    @Override
    public void initViews() {
        binding.barDemandMarketSearch.backIcon.setOnClickListener(v -> onBackClick(v));
        binding.barDemandMarketSearch.titleText.setText("搜索内容");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field; onItemClick reads the data of the
        // adapter that raised the click.
        adapter.setOnItemClickListener((adapter, view, pos) -> onItemClick(adapter, view, pos));

    }
}
