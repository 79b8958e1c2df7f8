/*
 * Shows the asset/liability rows of the host's record and opens an image viewer when a row's image
 * view is tapped. Rows are re-read from the host on every onResume and also pushed by the host
 * when its record arrives, both through showAssets, so initData loads nothing. A tap builds a
 * full-screen dialog with a banner of that row's images, or shows a short toast when the row has
 * none.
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
import com.galritia.platform.v2.library.adapter.detail.AssetListAdapter;
import com.galritia.platform.v2.module.AssetsBean;

import java.util.List;

/**
 * <p>
 * 资产负债
 */
public class ManagementLiabilitiesFragment extends BaseFragment<FragmentManagementLiabilitiesBinding> {


    /**
     * Exists from construction so the host can push rows to it; initView attaches it to the list.
     */
    private AssetListAdapter assetAdapter = new AssetListAdapter();

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume means returning to this tab shows whatever record the host
        // holds now. The cast requires ManagementBankDetailActivity as host.
        ManagementBankDetailActivity detailActivity = (ManagementBankDetailActivity) getActivity();
        showAssets(detailActivity.getAssetList());
    }

    @Override
    public void initView() {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(assetAdapter);
        // Only taps on this child view reach the listener below; taps elsewhere on a row do
        // nothing here.
        assetAdapter.addChildClickViewIds(R.id.tv_item_img);

        assetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showAssetImages(adapter,view,position);
        });
    }

    private void showAssetImages(BaseQuickAdapter adapter, View view, int position) {
        // Rows of any other type than AssetsBean are skipped. getImg must return a non-null list,
        // since its size is read.
        Object data = adapter.getData().get(position);
        if (data instanceof AssetsBean) {
            List<String> imgList = ((AssetsBean) data).getImg();
            if (imgList.size() > 0) {
                DialogShowImgBinding dialogBinding;
                DetailBannerAdapter bannerAdapter = new DetailBannerAdapter(imgList,requireContext());
                dialogBinding = DialogShowImgBinding.inflate(LayoutInflater.from(requireActivity()), null, false);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // The dialog content fills its parent through match-parent params. Its callback
                // wires the close button to dismiss this dialog and sets the banner adapter.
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
     * Needs a non-null list and an existing binding. An empty list hides the list and shows the
     * empty text but leaves the adapter's earlier rows in place.
     */
    public void showAssets(List<AssetsBean> assetLists) {
        Log.e("dev","资产负债---"+assetLists.size());
        if (assetLists.size() > 0) {
            assetAdapter.setNewInstance(assetLists);
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public FragmentManagementLiabilitiesBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementLiabilitiesBinding.inflate(inflater);
    }

    @Override
    public void initData() {

    }



}
