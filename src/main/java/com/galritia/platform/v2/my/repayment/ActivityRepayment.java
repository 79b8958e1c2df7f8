/*
 * Screen for one company's repayment reminder settings: it reads the company id from the launching
 * intent, fetches the current reminder flags and shows them as three switch rows. Each switch
 * toggle reports the whole list back through the adapter listener, which immediately posts
 * company_id plus one key per row to the save endpoint. Load and save are separate server calls
 * that share only the company id field, which is set in initData and reused by every save.
 */
package com.galritia.platform.v2.my.repayment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.LoadingHelper;
import com.veltefen.aar.core.ToastHelper;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.databinding.ActivityRepaymentBinding;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.module.RepaymentBean;
import com.galritia.platform.v2.module.RepaymentList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityRepayment extends BasicActivity<ActivityRepaymentBinding> {
    private final RepaymentAdapter adapter = new RepaymentAdapter();
    /**
     * Null if the intent has no "id" extra; it is then put into both request maps as null.
     */
    private String companyId;

    @Override
    public ActivityRepaymentBinding createBinding(LayoutInflater inflater) {
        return ActivityRepaymentBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.toolbar.titleText.setText("还款日提醒");
        binding.toolbar.backIcon.setOnClickListener(this::onBackClick);

        binding.rvRepaymentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRepaymentList.setAdapter(adapter);

        // Registering here sends every switch change straight to a save request.
        adapter.setOnSwitchListener(this::onSubmitClick);
    }

    @Override
    public void initData() {
        companyId = getIntent().getStringExtra("id");
        loadRemindData(companyId);
    }

    private void loadRemindData(String company_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", company_id);
        HttpManager.requestData(HttpManager.getApi().paymentRemind(map),
                new HttpCallback<RepaymentBean>() {
                    @Override
                    public void onSuccess(RepaymentBean entity) {
                        // Each row's type string is later used as the request key in
                        // submitRepayment, so the first row is saved under remind_oper with its
                        // current code.
                        List<RepaymentList> list = new ArrayList<>();
                        list.add(new RepaymentList("remind_oper", "提醒法人", entity.getData().getRemind_oper()));
                        list.add(new RepaymentList("remind_director", "提醒负责人", entity.getData().getRemind_director()));
                        list.add(new RepaymentList("remind_payment", "本金到期  短信提醒", entity.getData().getRemind_payment()));
                        adapter.setList(list);
                    }

                    // On failure the list stays empty and an error toast is shown to the user.
                    @Override
                    public void onError(Exception e) {
                        ToastHelper.show(ActivityRepayment.this, "加载失败", ToastHelper.ToastType.ERROR);
                    }
                });
    }




    //返回
    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(List<RepaymentList> list) {
        submitRepayment(companyId, list);
    }

    private void submitRepayment(String companyId, List<RepaymentList> list) {
        // The loading indicator is dismissed in both callbacks, so it does not outlive the
        // request.
        ToastHelper loading = LoadingHelper.show(this, "请稍等");
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        // For example, after the remind_director switch is turned off, the map holds company_id,
        // remind_director with "2", and remind_oper and remind_payment with their current codes.
        for (RepaymentList item : list) {
            map.put(item.getType(), item.getCode());
        }
        HttpManager.requestResult(HttpManager.getApi().saveRemind(map),
                new HttpCallback<BaseResultEntity<String>>() {
                    @Override
                    public void onSuccess(BaseResultEntity<String> entity) {
                        loading.dismiss();
                        // A delivered response can still be a rejection: only code 200 counts as
                        // saved, and in either case the server's message is shown.
                        if (entity.getCode() == 200) {
                            ToastHelper.show(ActivityRepayment.this, entity.getMsg(), ToastHelper.ToastType.SUCCESS);
                        } else {
                            ToastHelper.show(ActivityRepayment.this, entity.getMsg(), ToastHelper.ToastType.ERROR);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        loading.dismiss();
                        ToastHelper.show(ActivityRepayment.this, "提交失败", ToastHelper.ToastType.ERROR);
                    }
                });
    }
}
