/*
 * Shows the business progress steps for the company id stored in SP as a vertical list, with a
 * back button that closes the screen. The adapter is created with the activity, so initViews can
 * attach it and initData can fill it regardless of which runs first. Each successful load replaces
 * the rows with the reply's config list.
 */
package com.galritia.platform.v2.my;

import android.view.LayoutInflater;
import android.view.View;

import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.HttpCallback;
import com.galritia.platform.databinding.ActivityBusinessProgressBinding;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.module.ProgressBean;
import com.galritia.platform.v2.my.adapter.BusinessProgressAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessProgressActivity extends BasicActivity<ActivityBusinessProgressBinding> {
    private final BusinessProgressAdapter progressAdapter = new BusinessProgressAdapter();

    @Override
    public ActivityBusinessProgressBinding createBinding(LayoutInflater inflater) {
        return ActivityBusinessProgressBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        loadProgress();
    }

    private void loadProgress() {
        Map<String, Object> map = new HashMap();
        map.put("company_id", SP.getCompanyId(""));
        HttpManager.requestData(HttpManager.getApi().getProgress(map), new HttpCallback<ProgressBean>() {
            @Override
            public void onSuccess(ProgressBean data) {
                List<ProgressBean.ProgressConfig> list = data.getConfigList();
                progressAdapter.setNewInstance(list);
            }

            // A failed load leaves the list as it is.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void initViews() {
        binding.newBar.titleText.setText("业务进度");
        binding.newBar.backIcon.setOnClickListener(this::onBackClick);

        binding.rvProgress.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.rvProgress.setAdapter(progressAdapter);
    }

    private void onBackClick(View v) {
        finish();
    }
}
