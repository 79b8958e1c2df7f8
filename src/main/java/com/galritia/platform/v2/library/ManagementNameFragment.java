/*
 * Shows the whole library list sorted by name, with a letter side bar. A request with both
 * arguments empty is made in initData and again on every onResume. onLibraryList refills a shared
 * results list, sorts it by name, gives it to the adapter, and rebinds the side bar. The side bar
 * reads names from the adapter's data. When the current letter changes, it is shown in an overlay
 * label. Tapping a row opens the detail screen for that row's id.
 */
package com.galritia.platform.v2.library;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.ContactIndexUtil;
import com.veltefen.aar.core.ManagementContract;
import com.veltefen.aar.core.ManagementPresenter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.databinding.FragmentManagementNameBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.ui.base.BaseFragment;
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
 * 按名称字母索引的列表界面
 */
public class ManagementNameFragment extends BaseFragment<FragmentManagementNameBinding> implements ManagementContract.IView {
    /**
     * This list is given to the adapter and indexed by the click handler. It is sorted in place,
     * so both see the same order.
     */
    private List<LibraryTypeContent.ListBean> results;
    private LibraryMeContentAdapter adapter;
    private ManagementPresenter presenter;

    @Override
    public FragmentManagementNameBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementNameBinding.inflate(inflater);
    }


    @Override
    public void initData() {
        // 请求数据
        presenter.getLibraryList("", "");
    }

    @Override
    public void initView() {
        results = new ArrayList<>();
        // The host activity must be an RxAppCompatActivity, otherwise this cast throws
        // ClassCastException.
        presenter = new ManagementPresenter((RxAppCompatActivity) requireActivity(), this);
        adapter = new LibraryMeContentAdapter();
        binding.nameList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.nameList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                if (results!=null&&!results.isEmpty()){
                    // i is a row position in the sorted list, used directly as an index into
                    // results.
                    String id = results.get(i).getId();
                    Intent intent = new Intent(requireActivity(), ManagementBankDetailActivity.class);
                    // The id must parse as a decimal int, otherwise parseInt throws.
                    intent.putExtra("id",Integer.parseInt(id));
                    intent.putExtra("from",0);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    public void onLibraryList(List<LibraryTypeContent.ListBean> list) {
        // 展示结果
        if (results.size()>0){
            results.clear();
        }
        if (list!=null&&list.size()>0){
            results.addAll(list);
        }
        // 按名称排序
        ContactIndexUtil.sortByText(results, LibraryTypeContent.ListBean::getName);
        // Sorting runs before setList, so the rows, results and the side bar's index source all
        // share one order.
        adapter.setList(results);
        // The side bar is bound again after each load, so it indexes the new data.
        setupSideBar();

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
    public void onError(int i, String s) {
        // Errors go only to the interface default; the list already shown is kept.
        ManagementContract.IView.super.onError(i, s);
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

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, in addition to the request made in
        // initData. This way a return from the detail screen reloads it.
        presenter.getLibraryList("", "");
    }

    private void setupSideBar() {
        // Each index the side bar passes to get() is a row position in the adapter's data.
        ContactIndexUtil.bindLetterList(binding.letterView, binding.nameList, new ContactIndexUtil.IndexSource() {
            @Override
            public String get(int index) {
                // 返回指定索引的字段名称
                return adapter.getData().get(index).getName();
            }

            @Override
            public void onLetterChanged(String letter) {
                // 当字母发生变化
                setFilterText(letter);
            }
        });
    }

    // 更新命中字母，字母变化时调用
    public void setFilterText(String letter) {
        if (!TextUtils.isEmpty(letter)) {
            // TextUtils.isEmpty treats both null and "" as empty. A non-empty letter is shown in
            // the overlay; otherwise the overlay is removed from the layout.
            binding.selectChar.setText(letter);
            binding.selectChar.setVisibility(View.VISIBLE);
        } else {
            binding.selectChar.setVisibility(View.GONE);
        }
    }


}
