/*
 * Lets the user switch the active company. It lists the user's companies with one marked as
 * picked, lets a tap move the mark, and on confirm sends the marked company's id to the server.
 * Companies arrive from ManagementPresenter through onMyCompany and are kept in companyList, which
 * the tap handler, the confirm handler and onError all read or change. Only a reply with code 200
 * saves the new id in SP and, when the success toast closes, hands it back to the caller and
 * finishes. The other view callbacks keep the interface's default behavior.
 */
package com.galritia.platform.v2.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ManagementContract;
import com.veltefen.aar.core.ManagementPresenter;
import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.LoadingHelper;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.OnDismissCallback;
import com.velvivik.Api.BaseResultEntity;
import com.galritia.platform.databinding.ActivityCompanyListBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.my.adapter.MyCompanyAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyListActivity extends BasicActivity<ActivityCompanyListBinding> implements ManagementContract.IView {

    /**
     * Rows last received in onMyCompany; null until then, and emptied by onError.
     */
    private List<MyCompanyBean.CompanyBean> companyList;
    private final MyCompanyAdapter companyAdapter = new MyCompanyAdapter();

    private ManagementPresenter presenter;

    @Override
    public ActivityCompanyListBinding createBinding(LayoutInflater inflater) {
        return ActivityCompanyListBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        presenter = new ManagementPresenter(this, this);
        presenter.getMyCompany();
    }

    @Override
    public void initViews() {
        binding.barCompanyList.backIcon.setOnClickListener(this::onBackClick);
        binding.barCompanyList.titleText.setText("切换公司");

        binding.rvCompanyList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCompanyList.setAdapter(companyAdapter);
        companyAdapter.setOnItemClickListener(this::onCompanyItemSelected);

        binding.btnChangeCompany.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onCompanyItemSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tap on the row that is already picked, or before any list has arrived, changes
        // nothing.
        if (companyList != null && !companyList.isEmpty() && !companyList.get(position).isCheck()) {
            // "1" marks the picked company, "2" all others
            for (int i = 0; i < companyList.size(); i++) {
                MyCompanyBean.CompanyBean company = companyList.get(i);
                if (i == position) {
                    company.setIs_check("1");
                } else {
                    company.setIs_check("2");
                }
            }
            // Every row is redrawn because the previously picked row may be anywhere; for three
            // companies with position 2 tapped, the flags become "2", "2", "1".
            adapter.notifyItemRangeChanged(0, companyList.size());
        }
    }

    private void onConfirmClick(View v) {
        String companyId = "";
        // If more than one company is marked, the last one wins; with none marked the id stays
        // empty and the error toast shows instead of a request.
        if (companyList != null) {
            for (MyCompanyBean.CompanyBean company : companyList) {
                if (company.isCheck()) {
                    companyId = company.getId();
                }
            }
        }

        if (!TextUtils.isEmpty(companyId)) {
            switchCompany(companyId);
        } else {
            ToastHelper.show(CompanyListActivity.this, "公司ID不能为空", ToastHelper.ToastType.ERROR);
        }
    }

    /**
     * Sends the chosen id and acts on the reply code; the id is stored locally only after the
     * server accepts it.
     */
    private void switchCompany(String companyId) {
        LoadingHelper.show(this, "请稍后...");
        Map<String, Object> map = new HashMap();
        map.put("company_id", companyId);
        HttpManager.requestResult(HttpManager.getApi().toggleCompany(map), new HttpCallback<BaseResultEntity<String>>() {
            @Override
            public void onSuccess(BaseResultEntity<String> data) {
                ToastHelper.dismiss();
                if (data.getCode() == 200) {
                    // Saving before the toast means the new id is already stored when the caller
                    // receives the result.
                    SP.saveCompanyId(companyId);
                    ToastHelper.show(CompanyListActivity.this, data.getMsg(), ToastHelper.ToastType.SUCCESS)
                            .setOnDismissListener(new OnDismissCallback() {
                                @Override
                                public void onDismiss() {
                                    Intent intent = new Intent();
                                    intent.putExtra("companyId", companyId);
                                    setResult(0, intent);
                                    finish();
                                }
                            });
                } else {
                    ToastHelper.show(CompanyListActivity.this, data.getMsg(), ToastHelper.ToastType.ERROR);
                }
            }

            @Override
            public void onError(Exception e) {
                ToastHelper.dismiss();
                // After a failed switch, the company list is requested from the presenter again
                // before the failure toast is shown.
                presenter.getMyCompany();
                ToastHelper.show(CompanyListActivity.this, "切换失败", ToastHelper.ToastType.ERROR);
            }
        });
    }

    @Override
    public void onError(int code, String msg) {
        if (companyList != null) {
            companyList.clear();
        }
        companyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String s) {
        ManagementContract.IView.super.onMessage(s);
    }

    @Override
    public void onUserInfo(UserInforBean userBean) {
        ManagementContract.IView.super.onUserInfo(userBean);
    }

    @Override
    public void onLibraryList(List list) {
        ManagementContract.IView.super.onLibraryList(list);
    }

    @Override
    public void onProductList(List list) {
        ManagementContract.IView.super.onProductList(list);
    }

    @Override
    public void onProductCategoryList(List list) {
        ManagementContract.IView.super.onProductCategoryList(list);
    }

    @Override
    public void onCompanyDetail(CompanyDetailBean.ListBean bean) {
        ManagementContract.IView.super.onCompanyDetail(bean);
    }

    @Override
    public void onMyCompany(MyCompanyBean data) {
        companyList = data.getList();
        if (companyList != null && !companyList.isEmpty()) {
            companyAdapter.setNewInstance(companyList);
        }
    }

    @Override
    public void onMyService(MyServiceBean myServiceBean) {
        ManagementContract.IView.super.onMyService(myServiceBean);
    }

    @Override
    public void onCategory(CategoryBean servicesCategoryBean) {
        ManagementContract.IView.super.onCategory(servicesCategoryBean);
    }

    @Override
    public void onManagementDetail(ManagementDetailBean managementDetailBean) {
        ManagementContract.IView.super.onManagementDetail(managementDetailBean);
    }
}
