/*
 * Shows the profit rows of the host's company record and lets the user view a row's images.
 * initData reads the rows from the host, and the host pushes them again through showProfit when
 * its record arrives. Tapping a row's see-image view opens a full-screen dialog holding a banner
 * of that row's images, or shows a toast when it has none.
 */
package com.galritia.platform.v2.library.detail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veltefen.aar.core.CustomDialog;
import com.galritia.platform.R;
import com.galritia.platform.databinding.DialogShowImgBinding;
import com.galritia.platform.databinding.FragmentManagementLiabilitiesBinding;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.adapter.DetailBannerAdapter;
import com.galritia.platform.v2.library.adapter.detail.ProfitListAdapter;
import com.galritia.platform.v2.module.ProfitBean;

import java.util.List;

/**
 * <p>
 * 利润
 */
public class ProfitFragment extends BaseFragment<FragmentManagementLiabilitiesBinding> {

    private ProfitListAdapter profitAdapter = new ProfitListAdapter();

    /**
     * Unlike the assets tab, nothing reloads on resume; profit rows are read in initData, and the
     * host gives them again when its record arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The cast requires ManagementBankDetailActivity as host. If no record is stored yet,
        // getProfit returns an empty list and the empty text stays until the host calls
        // showProfit with the record's rows.
        ManagementBankDetailActivity detailActivity = (ManagementBankDetailActivity) getActivity();
        showProfit(detailActivity.getProfit());
    }

    @Override
    public void initView() {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(profitAdapter);
        // Registers the see-image view as the only child whose taps reach the listener below.
        profitAdapter.addChildClickViewIds(R.id.tv_see_img);

        profitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showProfitImages(adapter,view,position);
        });
    }

    private void showProfitImages(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped row; anything that is not a ProfitBean is ignored. getImg must be
        // non-null, since its contents are logged and its size is read.
        Object data = adapter.getData().get(position);
        if (data instanceof ProfitBean) {
            List<String> imgList = ((ProfitBean) data).getImg();
            Log.e("dev","图片===="+imgList.toString());
            if (imgList.size() > 0) {
                DialogShowImgBinding dialogBinding;
                // The banner adapter is built from the row's image list before the dialog exists,
                // and the binding is inflated with no parent. The dialog's callback then sets that
                // adapter and wires the close button to dismiss.
                DetailBannerAdapter bannerAdapter = new DetailBannerAdapter(imgList,requireContext());
                dialogBinding = DialogShowImgBinding.inflate(LayoutInflater.from(requireActivity()), null, false);
                // Match-parent params make the dialog content fill its parent.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                CustomDialog.show((AppCompatActivity) getActivity(),dialogBinding.getRoot(), (dialogFragment, v) -> {
                    dialogBinding.ivClose.setOnClickListener(v1 -> dialogFragment.dismiss());
                    dialogBinding.bannerImg.setAdapter(bannerAdapter,false);
                }).setCustomLayoutParams(layoutParams);
            }else {
                Toast.makeText(requireContext(),"暂无图片",Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Needs a non-null list and an existing binding. Non-empty input shows the list and replaces
     * the adapter rows. An empty list hides the list and shows the empty text, leaving the
     * adapter's rows in place.
     */
    public void showProfit(List<ProfitBean> profitBeans) {
        Log.e("dev","利润---"+profitBeans.size());
        if (profitBeans.size() > 0) {
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            profitAdapter.setNewInstance(profitBeans);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reuses the liabilities layout, which supplies the list and emptyText views this class uses.
     */
    @Override
    public FragmentManagementLiabilitiesBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementLiabilitiesBinding.inflate(inflater);
    }




}
