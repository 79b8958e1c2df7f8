/*
 * Hosts the detail screen of one institution: a header of company facts above a pager of tab
 * fragments. initViews reads the id, source mode and start tab from the intent and builds the
 * pager and tabs; initData then asks the presenter for the basic or the full record by id. The
 * presenter answers through the IView callbacks. onManagementDetail fills the header and business
 * tab, while onCompanyDetail also stores the record behind the getters and pushes its lists to the
 * tab fragments already created. Fragments created later read the getters themselves.
 */
package com.galritia.platform.v2.library.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.veltefen.aar.core.ManagementContract;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.ManagementPresenter;
import com.veltefen.aar.core.PromptDialog;
import com.veltefen.aar.core.DensityUtil;
import com.veltefen.aar.core.ImageLoader2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velvivik.Api.HttpUrl;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galritia.platform.databinding.ActivityManagementBankDetailBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.login.UserInforBean;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.library.adapter.ViewPagerAdapter;
import com.galritia.platform.v2.module.AssetsBean;
import com.galritia.platform.v2.module.CompanyDetailBean;
import com.galritia.platform.v2.module.LoansBean;
import com.galritia.platform.v2.module.ManagementDetailBean;
import com.galritia.platform.v2.module.MyCompanyBean;
import com.galritia.platform.v2.module.MyServiceBean;
import com.galritia.platform.v2.module.ProfitBean;
import com.galritia.platform.v2.module.PropertyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 详情
 */
public class ManagementBankDetailActivity extends BasicActivity<ActivityManagementBankDetailBinding> implements ManagementContract.IView {

    /**
     * Values for fromSource. The code compares with the literals 0 and 1, and any value other than
     * 0 gets the full tabs and the company request.
     */
    public final static int MODE_BASIC = 0;
    public final static int MODE_FULL = 1;

    /**
     * Each fragment is created once per activity. The same instance sits in the pager list; after
     * recreation the pager may show a restored instance, which then receives the data instead.
     */
    private final  BusinessInformationFragment businessFragment = new BusinessInformationFragment();

    private final  ManagementLiabilitiesFragment liabilitiesFragment = new ManagementLiabilitiesFragment();

    private final ProfitFragment profitFragment  = new ProfitFragment();

    private final LoanDetailsFragment loanFragment = new LoanDetailsFragment();

    private final AssetDetailsFragment assetFragment = new AssetDetailsFragment();

    private int itemId;//管理银行id

    private int fromSource;//MODE_BASIC 管理机构  MODE_FULL 管理银行

    private int type;//2：需要跳到资产负债

    /**
     * The last non-null full record; until onCompanyDetail stores one, the getters below return
     * empty lists.
     */
    private CompanyDetailBean.ListBean companyDetail;

    private ManagementPresenter presenter;

    private TabLayoutMediator tabMediator;

    @Override
    public ActivityManagementBankDetailBinding createBinding(LayoutInflater inflater) {
        return ActivityManagementBankDetailBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // presenter is created in initViews, so initViews must run before this. Only 0 selects the
        // basic request; for example 2 requests the company record.
        if (fromSource == 0) {
            presenter.getManagementDetail(itemId);
        }else {
            presenter.getCompanyDetail(itemId);
        }
        binding.homeCustomerImage.setOnClickListener(this::openCustomerService);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // tabMediator is set only in initViews, so it is null if that never ran.
        if (tabMediator != null) {
            tabMediator.detach();  // 移除 mediator 与 pager 的连接
        }
    }

    @Override
    public void initViews() {
        // A missing extra reads as 0: id 0, basic mode, first tab.
        itemId = getIntent().getIntExtra("id",0);
        fromSource = getIntent().getIntExtra("from",0);
        type = getIntent().getIntExtra("type",0);
        presenter = new ManagementPresenter(this,this);
        binding.detailBackImage.setOnClickListener(this::onBackClicked);
        List<String> tabTitles = new ArrayList<>();
        List<Fragment> tabFragments = new ArrayList<>();
        addTabs(tabTitles,tabFragments);
        //TabLayout和ViewPager2联动
        Lifecycle mLifecycle = new LifecycleRegistry(this);
        ((LifecycleRegistry) mLifecycle).setCurrentState(Lifecycle.State.RESUMED);
        // The pager adapter gets the activity's fragment manager and a separate registry already
        // set to RESUMED, not the activity's own lifecycle.
        FragmentManager mFragmentManager = getSupportFragmentManager();
        ViewPagerAdapter adapter2 = new ViewPagerAdapter(mFragmentManager, tabFragments, mLifecycle);
        binding.bankContentPager.setAdapter(adapter2);
        tabMediator = new TabLayoutMediator(binding.bankTabs, binding.bankContentPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles.get(position));
            }
        });
        // attach builds the tabs from the pager's adapter, so the adapter must be set before this
        // call.
        tabMediator.attach();
        if (type == 2) {
            binding.bankContentPager.setCurrentItem(1);
        }else {
            binding.bankContentPager.setCurrentItem(0);
        }
        // Only the value 1 changes the header: the logo turns invisible but keeps its space, and
        // the name's existing params are edited in place to constrain it to both parent edges. The
        // cast below assumes a ConstraintLayout parent. A fromSource of 2 gets the five tabs but
        // keeps this default header.
        if (fromSource == 1){
            binding.detailLogoImage.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.detailCompanyNameText.getLayoutParams();
            if (layoutParams != null) {
                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                constraintLayoutParams.startToStart = ConstraintSet.PARENT_ID;
                constraintLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            }
        }
    }

    private void addTabs(List<String> tabTitles, List<Fragment> tabFragments){
        // Basic mode hides the tab strip and holds one page; any other mode shows five pages.
        // Titles and fragments are added in the same order, so title i labels fragment i for the
        // mediator.
        if (fromSource==0){
            binding.bankTabs.setVisibility(View.GONE);
            tabTitles.add("工商信息");
            tabFragments.add(businessFragment);
        }else {
            binding.bankTabs.setVisibility(View.VISIBLE);
            tabTitles.add("工商信息");
            tabTitles.add("资产负债");
            tabTitles.add("利润");
            tabTitles.add("借款明细");
            tabTitles.add("资产明细");
            tabFragments.add(businessFragment);
            tabFragments.add(liabilitiesFragment);
            tabFragments.add(profitFragment);
            tabFragments.add(loanFragment);
            tabFragments.add(assetFragment);
        }
    }



    /**
     * Prefers a BusinessInformationFragment held by the fragment manager, which after recreation
     * may be a restored instance and not the field. The field is returned when none is attached;
     * only the first match is used.
     */
    private BusinessInformationFragment findBusinessFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusinessInformationFragment) {
                return (BusinessInformationFragment) fragment;
            }
        }
        return businessFragment;
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * This and the other overrides that call ManagementContract.IView.super add nothing beyond the
     * interface's default behaviour.
     */
    @Override
    public void onUserInfo(UserInforBean bean) {
        ManagementContract.IView.super.onUserInfo(bean);
    }

    @Override
    public void onMyCompany(MyCompanyBean data) {
        ManagementContract.IView.super.onMyCompany(data);
    }

    /**
     * Stores the record first so the tab fragments can read it through the getters, and gives its
     * lists to the tabs already created, which read the getters before it came. A null bean is
     * ignored and keeps any earlier record. Null business info leaves the header unchanged.
     */
    @Override
    public void onCompanyDetail(CompanyDetailBean.ListBean bean) {
        if (bean != null) {
            companyDetail = bean;
            // Only fragments the manager already holds are updated here; each reads through the
            // getters, so it sees the record just stored.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof ManagementLiabilitiesFragment) {
                    ((ManagementLiabilitiesFragment) fragment).showAssets(getAssetList());
                } else if (fragment instanceof ProfitFragment) {
                    ((ProfitFragment) fragment).showProfit(getProfit());
                } else if (fragment instanceof LoanDetailsFragment) {
                    ((LoanDetailsFragment) fragment).showLoans(getLoans());
                } else if (fragment instanceof AssetDetailsFragment) {
                    ((AssetDetailsFragment) fragment).showAssets(getProperty());
                }
            }
            ManagementDetailBean managementBean = bean.getBusiness_info();
            if (managementBean != null) {
                // The logo path is appended to the image base URL and loaded with a 2 dp argument
                // converted to pixels.
                ImageLoader2.load(this, HttpUrl.IMG_URL + managementBean.getLogo(), binding.detailLogoImage, DensityUtil.dp2px(this, 2.0F));
                binding.detailCompanyNameText.setText(managementBean.getName());
                // Capital shows on two lines: the value, then the unit text after a line break.
                binding.detailMoneyText.setText(managementBean.getRegist_capi_new()+"\n万元人民币");
                binding.detailNameText.setText(managementBean.getOper_name());
                binding.detailTimeText.setText(managementBean.getStart_date());
                List<Object> adapterList = managementBean.convertAdapterList();
                if (businessFragment != null) {
                    findBusinessFragment().showInfo(adapterList);
                }
            }
        }
    }

    @Override
    public void onManagementDetail(ManagementDetailBean detailBean) {//管理机构
        if (detailBean != null) {
            ImageLoader2.load(this, HttpUrl.IMG_URL + detailBean.getLogo(), binding.detailLogoImage, DensityUtil.dp2px(this, 2.0F));
            binding.detailCompanyNameText.setText(detailBean.getName());
            binding.detailMoneyText.setText(detailBean.getRegist_capi_new()+"\n万元人民币");
            binding.detailNameText.setText(detailBean.getOper_name());
            binding.detailTimeText.setText(detailBean.getStart_date());

            List<Object> adapterList = detailBean.convertAdapterList();
            if (businessFragment != null) {
                findBusinessFragment().showInfo(adapterList);
            }
        }
    }

    @Override
    public void onMessage(String msg) {
        ManagementContract.IView.super.onMessage(msg);
    }

    @Override
    public void onError(int code, String msg) {
        ManagementContract.IView.super.onError(code,msg);
    }

    @Override
    public void onCategory(CategoryBean bean) {
        ManagementContract.IView.super.onCategory(bean);
    }

    @Override
    public void onProductList(List list) {
        ManagementContract.IView.super.onProductList(list);
    }

    @Override
    public void onProductCategoryList(List datas) {
        ManagementContract.IView.super.onProductCategoryList(datas);
    }

    @Override
    public void onMyService(MyServiceBean bean) {
        ManagementContract.IView.super.onMyService(bean);
    }

    @Override
    public void onLibraryList(List data) {
        ManagementContract.IView.super.onLibraryList(data);
    }

    private void openCustomerService(View view) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Opens the WeChat customer-service chat only when the installed app reports a supported
        // API level at or above this threshold; otherwise a prompt dialog is shown.
        if (api.getWXAppSupportAPI() >= 0x2800073A) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = Constant.ENTERPRISE_ID; // 填入企业ID
            req.url = Constant.CUSTOMER;  // 填入客服URL
            api.sendReq(req);
        } else {
            PromptDialog.show(this,"提示","当前微信版本不支持微信客服");
        }

    }

    /**
     * Each getter returns the stored record's list, or a new empty ArrayList on every call before
     * a record is stored.
     */
    public List<AssetsBean> getAssetList(){
        if (companyDetail != null) {
            return companyDetail.getAssets();
        }
        return new ArrayList<>();
    }

    public List<LoansBean> getLoans() {
        if (companyDetail != null) {
            return companyDetail.getLoans();
        }
        return new ArrayList<>();
    }

    public List<ProfitBean> getProfit() {
        if (companyDetail != null) {
            return companyDetail.getProfit();
        }
        return new ArrayList<>();
    }

    public List<PropertyBean> getProperty() {
        if (companyDetail != null) {
            return companyDetail.getProperty();
        }
        return new ArrayList<>();
    }
}
