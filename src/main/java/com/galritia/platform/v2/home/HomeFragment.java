/*
 * Drives the home screen: a news banner at the top and a list of management categories below it,
 * both filled through a HomePresenter. initView builds the presenter, banner, list adapter,
 * customer-service button and refresh listener, and asks for banner news. initData then requests
 * the management list, so it depends on initView having assigned the presenter first. The
 * presenter answers through the HomeContract.View callbacks. showManagementList and showNewsList
 * refill the fragment's own lists and hand them to the adapters, showError only stops the refresh
 * indicator, and the other callbacks are forwarded to HomeViewDispatcher.
 */
package com.galritia.platform.v2.home;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veltefen.aar.core.DialogUtils;
import com.veltefen.aar.core.HomeContract;
import com.veltefen.aar.core.HomePresenter;
import com.veltefen.aar.core.HomeViewDispatcher;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.OnRefreshListener;
import com.veltefen.aar.core.RefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.databinding.FragmentNewHomeBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.demand.DemandMarketActivity;
import com.galritia.platform.v2.home.adapter.HomeListAdapter;
import com.galritia.platform.v2.home.adapter.MyBannerAdapter;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.ManagementIndexBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.module.NewsBannerBean;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentNewHomeBinding> implements HomeContract.View {

    /**
     * Created in initView; every load request goes through it, so it stays null until initView has
     * run.
     */
    private HomePresenter presenter;
    private HomeListAdapter listAdapter;
    /**
     * Built over newsList, so the banner and showNewsList work on the same list object.
     */
    public MyBannerAdapter bannerAdapter;
    /**
     * Kept as one list object for the fragment's life; showManagementList empties and refills it
     * instead of replacing it.
     */
    private List<ManagementIndexBean.DataBean> managementList = new ArrayList<>();
    private List<NewsBannerBean.ListBean> newsList = new ArrayList<>();

    /**
     * Static accessor used by the anonymous refresh listener; it returns the same object as the
     * presenter field.
     */
    public static HomePresenter getPresenter(HomeFragment homeFragment) {
        return homeFragment.presenter;
    }


    @Override
    public FragmentNewHomeBinding createBinding(LayoutInflater inflater) {
        return FragmentNewHomeBinding.inflate(inflater);
    }

    @Override
    public void showManagementList(List<ManagementIndexBean.DataBean> list) {

        // The size check only skips clearing a list that is already empty. A null or empty result
        // still leaves the list empty, so the adapter then shows no rows.
        if (managementList.size() > 0) {
            managementList.clear();
        }
        if (list != null && list.size() > 0) {
            managementList.addAll(list);
        }
        listAdapter.setList(managementList);
        // Runs whether or not rows arrived, so a refresh indicator never stays spinning after a
        // successful load.
        binding.smallRefresh.finishRefresh();
    }


    @Override
    public void showError(int i, String msg) {
        // The error code and message are ignored; the only effect is ending the refresh indicator.
        binding.smallRefresh.finishRefresh();
    }

    @Override
    public void showNewsList(List<NewsBannerBean.ListBean> listBeans) {

        newsList.clear();
        if (listBeans != null && listBeans.size() > 0) {
            newsList.addAll(listBeans);
        }
        // The served banner (2.2.3) keeps its own copy of the list, so the rows are handed over.
        bannerAdapter.setDatas(newsList);
    }

    @Override
    public void initData() {
        presenter.loadManagementList();
    }

    @Override
    public void initView() {
        presenter = new HomePresenter((RxAppCompatActivity) requireActivity(), this);
        // Turns off the pull gesture, so the refresh listener registered below does not fire from
        // a user pull while this stays disabled.
        binding.smallRefresh.setEnableRefresh(false);

        bannerAdapter = new MyBannerAdapter(newsList, getActivity());
        binding.banner.setAdapter(bannerAdapter);
        // The clicked item and position are not used: tapping any banner page opens
        // DemandMarketActivity.
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent = new Intent(getContext(), DemandMarketActivity.class);
                startActivity(intent);
            }
        });
        // Starts the banner before any news has arrived; until showNewsList runs, it has only the
        // initially empty newsList.
        binding.banner.start();
        presenter.loadNewsBanner();

        binding.recycleHome.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new HomeListAdapter();
        binding.recycleHome.setAdapter(listAdapter);

        // The clicked view is passed on, but openCustomerService does not read it.
        binding.ivHomeCustomer.setOnClickListener(v -> {
            openCustomerService(v);
        });
        binding.smallRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Reloads only the management list; banner news is not requested again on refresh.
                getPresenter(HomeFragment.this).loadManagementList();

            }
        });

    }

    private void openCustomerService(View view) {

        IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID");
        // Minimum WeChat SDK version that supports the customer service chat
        if (api.getWXAppSupportAPI() >= 671090490) {
            Log.e("dbg", "id=====");
            // The request carries the enterprise id and customer-service URL from Constant and is
            // sent through the WeChat API created above.
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = Constant.ENTERPRISE_ID;
            req.url = Constant.CUSTOMER;
            api.sendReq(req);
        } else {
            // If the installed WeChat is too old, a dialog titled "Prompt" says the current WeChat
            // version does not support WeChat customer service.
            DialogUtils.showMessageDialog((AppCompatActivity) getActivity(), "提示", "当前微信版本不支持微信客服");
        }
    }

    /**
     * This and the callbacks below do no work here; each passes this fragment and its argument to
     * the matching HomeViewDispatcher method.
     */
    @Override
    public void showManagementDetail(ManagementDetailBean managementDetailBean) {
        HomeViewDispatcher.showManagementDetail(this, managementDetailBean);
    }

    @Override
    public void showCompanyDetail(CompanyDetailBean.ListBean companyDetailBean) {
        HomeViewDispatcher.showCompanyDetail(this, companyDetailBean);
    }

    @Override
    public void showToast(String toast) {
        HomeViewDispatcher.showToast(this, toast);
    }

    @Override
    public void showCategory(CategoryBean categoryBean) {
        HomeViewDispatcher.showCategory(this, categoryBean);
    }

    @Override
    public void showDataList(List list) {
        HomeViewDispatcher.showDataList(this, list);
    }

    @Override
    public void showMyCompany(MyCompanyBean myCompanyBean) {
        HomeViewDispatcher.showMyCompany(this, myCompanyBean);
    }

    @Override
    public void showMyService(MyServiceBean myServiceBean) {
        HomeViewDispatcher.showMyService(this, myServiceBean);
    }

    @Override
    public void showUserInfo(UserInforBean userInforBean) {
        HomeViewDispatcher.showUserInfo(this, userInforBean);
    }
}
