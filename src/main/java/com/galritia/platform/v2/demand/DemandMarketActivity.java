/*
 * Shows the market list: a fixed header entry followed by whatever the searchIndex request returns
 * for an empty parameter map. On success or failure the adapter is filled from the same list, so
 * the header shows even when the request fails. Tapping a result entry opens
 * ContactPersonInformationActivity with that entry's id, while taps on the header are ignored.
 */
package com.galritia.platform.v2.demand;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.HttpManager;
import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.databinding.ActivityDemandMarketBinding;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.demand.adapter.DemandMarketAdapter;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.galritia.platform.v2.module.DemandTopBean;
import com.galritia.platform.v2.my.ContactPersonInformationActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DemandMarketActivity extends BasicActivity<ActivityDemandMarketBinding>{

    private DemandMarketAdapter adapter = new DemandMarketAdapter();

    /**
     * Mixed rows: index 0 is the DemandTopBean header and later indexes are
     * DemandSearchBean.ListBean results; the click handler reads this list by position.
     */
    private List<Object> list = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityDemandMarketBinding createBinding(LayoutInflater inflater) {
        return ActivityDemandMarketBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Added before the request, so the header stays at index 0 and results follow it.
        list.add(new DemandTopBean());

        HashMap<String, Object> map = new HashMap<>();
        HttpManager.requestData(HttpManager.getApi().searchIndex(map), new HttpCallback<DemandSearchBean>() {
            @Override
            public void onSuccess(DemandSearchBean data) {
                if (data != null) {
                    List<DemandSearchBean.ListBean> dataList = data.getList();
                    if (dataList != null && !dataList.isEmpty()) {
                        list.addAll(dataList);
                    }
                }
                // Runs even when data is null or the result list is empty, which leaves only the
                // header.
                adapter.setNewInstance(list);
            }

            @Override
            public void onError(Exception e) {
                adapter.setNewInstance(list);
            }


        });
    }

    @Override
    public void initViews() {
        binding.barDemandMarket.backIcon.setOnClickListener(this::onBackClick);
        binding.barDemandMarket.titleText.setText("供需市场");

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                // The adapter was filled from list, so position indexes the same entry; position 0
                // is the header and fails the instanceof check.
                Object object = list.get(position);
                if (object instanceof DemandSearchBean.ListBean) {
                    DemandSearchBean.ListBean bean = (DemandSearchBean.ListBean) object;
                    Intent intent = new Intent(DemandMarketActivity.this, ContactPersonInformationActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }

            }
        });

    }
}
