/*
 * Shows a two-page pager (category list, then name list) tied to a tab strip, with a search button
 * and a customer-service button. initView fills the page list, adds a tab listener that marks each
 * custom tab view selected or not and moves the pager, and builds the adapter on a lifecycle set
 * straight to RESUMED. It then attaches a TabLayoutMediator that gives each tab its custom view.
 * initData wires the two buttons, and onDestroy detaches the mediator.
 */
package com.galritia.platform.v2.library;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.veltefen.aar.core.DialogUtils;
import org.jetbrains.annotations.NotNull;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galritia.platform.R;
import com.galritia.platform.adpater.PageViewFragmentAdapter;
import com.galritia.platform.databinding.FragmentManagementBankBinding;
import com.galritia.platform.module.common.utils.Constant;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.view.BankTabView;

import java.util.ArrayList;
import java.util.List;

public class ManagementBankFragment extends BaseFragment<FragmentManagementBankBinding> {
    /**
     * Page order is fixed here: index 0 is the type fragment and index 1 is the name fragment.
     * onConfigureTab relies on the same order when it picks each tab's icon and label.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so onDestroy can detach it; it stays null until initView runs.
     */
    private TabLayoutMediator tabLayoutMediator;

    @Override
    public FragmentManagementBankBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementBankBinding.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabLayoutMediator != null) {
            // Detaching removes the links the mediator set up between the tab strip and the pager.
            tabLayoutMediator.detach();
        }
    }

    @Override
    public void initData() {

        binding.searchImage.setOnClickListener(this::openSearch);
        binding.homeCustomerIcon.setOnClickListener(this::openCustomerService);
    }

    @Override
    public void initView() {
        fragments.add(new ManagementTypeFragment());
        fragments.add(new ManagementNameFragment());

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view can be null until the mediator has set one, hence the null
                // check.
                BankTabView bankTabView = (BankTabView) tab.getCustomView();
                if (bankTabView!=null) {
                    bankTabView.updateSelected(true);
                }
                int position = tab.getPosition();
                // A tab's position equals its page index because the mediator creates one tab per
                // adapter page, in order.
                binding.pager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                BankTabView bankTabView = (BankTabView) tab.getCustomView();
                if (bankTabView!=null) {
                    bankTabView.updateSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // This registry is owned by the fragment but is separate from getLifecycle(). It is moved
        // straight to RESUMED and given to the adapter, so the adapter sees a resumed owner no
        // matter what state the fragment is in.
        LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // The child fragment manager makes the two pages nested fragments of this one.
        PageViewFragmentAdapter adapter = new PageViewFragmentAdapter(getChildFragmentManager(), fragments, lifecycle);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);


        tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.pager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NotNull TabLayout.Tab tab, int position) {
                // Position 0 gets the type icon selector and the label "类别". Every other position
                // gets the name icon selector and the label "名称".
                if (position == 0) {
                    tab.setCustomView(new BankTabView(requireContext(),R.drawable.selector_type,"类别"));
                }else {
                    tab.setCustomView(new BankTabView(requireContext(), R.drawable.selector_name, "名称"));
                }
            }
        });
        // attach must run after setAdapter, since TabLayoutMediator throws if the pager has no
        // adapter.
        tabLayoutMediator.attach();
    }

    /**
     * Opens a WeChat customer-service chat using the enterprise id and URL from Constant. If the
     * installed WeChat reports a support level below the threshold, it shows a message dialog
     * instead.
     */
    private void openCustomerService(View view) {
        IWXAPI api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID");
        // 微信版本需支持打开微信客服
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = Constant.ENTERPRISE_ID;
            req.url = Constant.CUSTOMER;
            api.sendReq(req);
        } else {
            // The cast assumes the host activity is an AppCompatActivity.
            DialogUtils.showMessageDialog((AppCompatActivity) getActivity(), "提示", "当前微信版本不支持微信客服");
        }
    }

    private void openSearch(View view) {
        // The search screen is started with no extras.
        Intent intent = new Intent(getActivity(), ManagementLibSearchActivity.class);
        startActivity(intent);
    }


}
