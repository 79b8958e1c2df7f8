/*
 * Manages the list of phone numbers of the people in charge, for the company id stored in SP. The
 * list is loaded when the screen opens, and again after a number is added or removed, each time
 * when the user taps OK on the prompt that shows the server's reply. Adding sends the typed number
 * with the company id; removing asks for confirmation first and sends the id of the tapped row.
 * The rows are never edited locally; every change shows up only through a reload.
 */
package com.galritia.platform.v2.my;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.ToastHelper;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.DialogBase;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DialogButtonListener;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ActivityAddPhoneBinding;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.module.DirectorListBean;
import com.galritia.platform.v2.my.adapter.BindingPhoneListAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for the back icon and the add button, which onClick tells apart
 * by view id.
 */
public class AddPhoneActivity extends BasicActivity<ActivityAddPhoneBinding> implements View.OnClickListener {

    private BindingPhoneListAdapter phoneAdapter;

    @Override
    public ActivityAddPhoneBinding createBinding(LayoutInflater inflater) {
        return ActivityAddPhoneBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.headerTitle.titleText.setText("负责人手机号");
        binding.headerTitle.backIcon.setOnClickListener(this);
        binding.btnAddPhone.setOnClickListener(this);

        binding.recyclePhone.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        phoneAdapter = new BindingPhoneListAdapter();
        binding.recyclePhone.setAdapter(phoneAdapter);

        // Only taps on the tv_del view inside a row reach the child click listener below.
        phoneAdapter.addChildClickViewIds(R.id.tv_del);
        phoneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                PromptDialog.showWithCancel(AddPhoneActivity.this, "提示", "确定要移除此手机号吗？", "确定", "取消")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase dialog, View v) {
                                // The row is read when OK is tapped, using the position captured
                                // when its delete view was tapped.
                                String id = ((DirectorListBean.ListBean) phoneAdapter.getData().get(position)).getId();
                                deleteDirectorPhone(id);
                                return false;
                            }
                        });
            }
        });
    }

    @Override
    public void initData() {
        loadDirectors();
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if(vid == R.id.iv_bar_back){
            finish();
        }else if(vid == R.id.btn_add_phone){
            String phone = binding.etPhone.getText().toString();
            // Only emptiness is checked; the number is sent exactly as typed, with no trimming or
            // format check.
            if(TextUtils.isEmpty(phone)){
                ToastHelper.show(AddPhoneActivity.this, "手机号不能为空！", ToastHelper.ToastType.WARNING);
            }else{
                addPhone(phone);
            }
        }
    }

    private void addPhone(String phone) {
        HashMap<String, Object> map = new HashMap();
        map.put("company_id", SP.getCompanyId(""));
        map.put("phone", phone);
        HttpManager.requestResult(HttpManager.getApi().addDirectorPhone(map), new HttpCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity data) {
                // The server message is shown whatever the result; only the OK button is given an
                // action here, which clears the field and reloads the list.
                PromptDialog.showWithCancel(AddPhoneActivity.this, "提示", data.getMsg(), "确定", "取消")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase dialog, View v) {
                                binding.etPhone.setText("");
                                loadDirectors();
                                return false;
                            }
                        });
            }

            @Override
            public void onError(Exception e) {
                ToastHelper.show(AddPhoneActivity.this, "提交失败", ToastHelper.ToastType.ERROR);
            }
        });
    }

    private void deleteDirectorPhone(String id) {
        HashMap<String, Object> map = new HashMap();
        map.put("id", id);
        HttpManager.requestResult(HttpManager.getApi().deleteDirector(map), new HttpCallback<BaseResultEntity>() {
            @Override
            public void onSuccess(BaseResultEntity data) {
                // As with adding, the list is reloaded only from the OK button of the reply
                // prompt.
                PromptDialog.showWithCancel(AddPhoneActivity.this, "提示", data.getMsg(), "确定", "取消")
                        .setOnOkClick(new DialogButtonListener() {
                            @Override
                            public boolean onClick(DialogBase dialog, View v) {
                                loadDirectors();
                                return false;
                            }
                        });
            }

            @Override
            public void onError(Exception e) {
                ToastHelper.show(AddPhoneActivity.this, "提交失败", ToastHelper.ToastType.ERROR);
            }
        });
    }

    /**
     * Replaces all rows with the list returned for the stored company id.
     */
    private void loadDirectors() {
        HashMap<String, Object> map = new HashMap();
        map.put("company_id", SP.getCompanyId(""));
        HttpManager.requestResult(HttpManager.getApi().listDirectors(map), new HttpCallback<BaseResultEntity<DirectorListBean>>() {
            @Override
            public void onSuccess(BaseResultEntity<DirectorListBean> data) {
                // A null reply leaves the current rows; otherwise its list replaces them.
                if (data != null) {
                    List<DirectorListBean.ListBean> list = data.getData().getList();
                    phoneAdapter.setNewInstance(list);
                }
            }

            // A failed load keeps whatever rows are already shown.
            @Override
            public void onError(Exception e) {
            }
        });
    }
}
