/*
 * Shows the category tab. First it requests the category data, and onCategory stores it and makes
 * it the only row, acting as a header. When the adapter reports a chosen product category, that
 * category's cid is sent as the second argument of a library-list request. onLibraryList then
 * rebuilds the rows as the stored header followed by the returned entries. Clicks on row 0 are
 * ignored, and other rows open the detail screen if they hold a library entry.
 */
package com.galritia.platform.v2.library;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ManagementContract;
import com.veltefen.aar.core.ManagementPresenter;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.databinding.FragmentManagementTypeBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.adapter.LibraryTypeAdapter;
import com.galritia.platform.v2.library.detail.ManagementBankDetailActivity;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类界面
 */
public class ManagementTypeFragment extends BaseFragment<FragmentManagementTypeBinding> implements ManagementContract.IView {
    private ManagementPresenter presenter;
    private LibraryTypeAdapter adapter;
    /**
     * Set only by onCategory. It is reused as row 0 each time a library list arrives.
     */
    public CategoryBean category;
    /**
     * A mixed list: index 0 holds the category header and later indices hold
     * LibraryTypeContent.ListBean entries. If a list arrives before any category, category is
     * still null and a null goes in at index 0.
     */
    private List<Object> items;

    @Override
    public FragmentManagementTypeBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementTypeBinding.inflate(inflater);
    }


    @Override
    public void initData() {
        // The answer arrives in onCategory.
        presenter.getCategory(3);
    }

    @Override
    public void initView() {
        // The host activity is cast to RxAppCompatActivity, so it must be one.
        presenter = new ManagementPresenter((RxAppCompatActivity) getActivity(), this);
        items = new ArrayList<>();
        adapter = new LibraryTypeAdapter();
        binding.typeList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.typeList.setAdapter(adapter);
        // The adapter passes the chosen ProductCategory here, and onCategorySelected uses its cid.
        adapter.setProductCategoryCallback(this::onCategorySelected);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 第一项为分类，不跳转
        if (position>0){
            Object o = items.get(position);
            // Anything at a position above 0 that is not a ListBean is ignored.
            if (o instanceof LibraryTypeContent.ListBean) {
                LibraryTypeContent.ListBean listBean= (LibraryTypeContent.ListBean) o;
                Log.e("devlog", "id===" + listBean.getId());
                Intent intent = new Intent(requireActivity(), ManagementBankDetailActivity.class);
                // The id must parse as a decimal int, otherwise parseInt throws.
                intent.putExtra("id",Integer.parseInt(listBean.getId()));
                intent.putExtra("from",0);
                startActivity(intent);
            }
        }
    }

    private void onCategorySelected(ProductMatchBean.ProductCategory categoryName) {
        // The keyword is empty and only the category id filters the list. The search and name
        // screens call the same method with other arguments.
        presenter.getLibraryList("",categoryName.getCid());

    }

    @Override
    public void onLibraryList(List<LibraryTypeContent.ListBean> list) {
        // Clearing and then adding the header first keeps row 0 as the category on every reload.
        // For example, 4 returned entries give 5 rows.
        items.clear();
        items.add(category);
        if (list!=null&&list.size()>0){
            items.addAll(list);
        }
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCategory(CategoryBean categoryBean) {
        // A null categoryBean leaves no rows at all and keeps the previously stored category.
        items.clear();
        if (categoryBean!=null){
            category = categoryBean;
            items.add(category);
        }
        adapter.setNewInstance(items);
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
    public void onError(int i, String s) {
        ManagementContract.IView.super.onError(i, s);
    }

    @Override
    public void onProductList(List productList) {
        ManagementContract.IView.super.onProductList(productList);
    }


    @Override
    public void onManagementDetail(ManagementDetailBean bean) {
        ManagementContract.IView.super.onManagementDetail(bean);
    }

    @Override
    public void onCompanyDetail(CompanyDetailBean.ListBean exchangeResultBean) {
        ManagementContract.IView.super.onCompanyDetail(exchangeResultBean);
    }

    @Override
    public void onProductCategoryList(List allproductCategory) {
        ManagementContract.IView.super.onProductCategoryList(allproductCategory);
    }

    @Override
    public void onResume() {
        // Unlike the name tab, resuming does not reload anything.
        super.onResume();

    }


}
