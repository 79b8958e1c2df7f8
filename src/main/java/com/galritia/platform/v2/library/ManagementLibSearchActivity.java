/*
 * Provides a search screen over the library list. When the user presses the keyboard's search
 * action with a non-empty keyword, the keyword becomes the adapter's highlight text and is sent to
 * the presenter as the first argument, with an empty second argument. The presenter answers
 * through onLibraryList or onError. Both refill one shared results list in place and hand it to
 * the adapter. Tapping a row opens the detail screen for that row's id. The editor listener uses
 * the adapter and presenter created in initViews, so initViews must have run before a search is
 * made.
 */
package com.galritia.platform.v2.library;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.ManagementContract;
import com.veltefen.aar.core.ManagementPresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.databinding.ActivityManagementLibSearchBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.library.adapter.LibraryMeContentAdapter;
import com.galritia.platform.v2.library.detail.ManagementBankDetailActivity;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */
public class ManagementLibSearchActivity extends BasicActivity<ActivityManagementLibSearchBinding> implements ManagementContract.IView {
    private LibraryMeContentAdapter adapter;
    /**
     * The same list instance is passed to adapter.setList on every update. The click handler
     * indexes into it, so its order must match the rows shown.
     */
    private List<LibraryTypeContent.ListBean> results;
    /**
     * This activity is passed as both the host and the view that receives callbacks.
     */
    private ManagementPresenter presenter;
    @Override
    public ActivityManagementLibSearchBinding createBinding(LayoutInflater inflater) {
        return ActivityManagementLibSearchBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.searchEdit.requestFocus();
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Other actions return false so the editor's
                // default handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 搜索
                    String type = binding.searchEdit.getText().toString();
                    // An empty keyword sends no request and leaves the previous highlight and
                    // results as they are, but the keyboard is still hidden below.
                    if (!TextUtils.isEmpty(type)){
                        adapter.setMarkText(type);
                        presenter.getLibraryList(type,"");
                    }
                    // 隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager)binding.searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });
        binding.tvCancel.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        results = new ArrayList<>();
        presenter = new ManagementPresenter(this, this);
        adapter = new LibraryMeContentAdapter();
        binding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i is a row position, used directly as an index into results.
                if (results!=null&&!results.isEmpty()){
                    String id = results.get(i).getId();
                    Intent intent = new Intent(ManagementLibSearchActivity.this, ManagementBankDetailActivity.class);
                    // The id string must parse as a decimal int, otherwise Integer.parseInt throws
                    // NumberFormatException.
                    intent.putExtra("id",Integer.parseInt(id));
                    intent.putExtra("from",0);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void onLibraryList(List<LibraryTypeContent.ListBean> list) {
        if (results.size()>0){
            results.clear();
        }
        if (list!=null&&list.size()>0){
            results.addAll(list);
        }
        adapter.setList(results);

    }

    @Override
    public void onError(int i, String s) {
        if (results.size()>0){
            results.clear();
        }
        adapter.setList(results);
        if (TextUtils.isEmpty(s)){
            DialogUtils.showMessageDialog(this, "提示", "搜索无结果");
        }else {
            DialogUtils.showMessageDialog(this, "提示", s);
        }
    }

    @Override
    public void onUserInfo(UserInforBean body) {
        ManagementContract.IView.super.onUserInfo(body);
    }

    @Override
    public void onMyCompany(MyCompanyBean myCompanyBean) {
        ManagementContract.IView.super.onMyCompany(myCompanyBean);
    }

    @Override
    public void onMyService(MyServiceBean myServiceBean) {
        ManagementContract.IView.super.onMyService(myServiceBean);
    }

    @Override
    public void onMessage(String str) {
        ManagementContract.IView.super.onMessage(str);
    }

    @Override
    public void onCategory(CategoryBean categoryBean) {
        ManagementContract.IView.super.onCategory(categoryBean);
    }

    @Override
    public void onProductList(List productList) {
        ManagementContract.IView.super.onProductList(productList);
    }

    @Override
    public void onProductCategoryList(List allproductCategory) {
        ManagementContract.IView.super.onProductCategoryList(allproductCategory);
    }

    @Override
    public void onManagementDetail(ManagementDetailBean bean) {
        ManagementContract.IView.super.onManagementDetail(bean);
    }

    @Override
    public void onCompanyDetail(CompanyDetailBean.ListBean exchangeResultBean) {
        ManagementContract.IView.super.onCompanyDetail(exchangeResultBean);
    }
}
