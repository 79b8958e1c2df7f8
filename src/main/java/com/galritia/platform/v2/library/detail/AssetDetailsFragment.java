/*
 * Shows the property rows of the host's company record in a list, or an empty-state text when
 * there are none. initData reads the rows from the host once, and the host pushes them again when
 * its record arrives; both paths end in showAssets.
 */
package com.galritia.platform.v2.library.detail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritia.platform.databinding.FragmentManagementLiabilitiesBinding;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.adapter.detail.PropertyListAdapter;
import com.galritia.platform.v2.module.PropertyBean;

import java.util.List;

/**
 * <p>
 * 资产明细
 */
public class AssetDetailsFragment extends BaseFragment<FragmentManagementLiabilitiesBinding> {
    private PropertyListAdapter assetAdapter = new PropertyListAdapter();

    @Override
    public void initView() {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(assetAdapter);
    }

    /**
     * Needs a non-null list and an existing view binding, since both are read first. With 0 rows
     * the list is hidden and the empty text shown, but the adapter keeps the rows it already had.
     */
    public void showAssets(List<PropertyBean> assetLists) {
        Log.e("dev","资产明细---"+assetLists.size());
        if (assetLists.size() > 0) {
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            assetAdapter.setNewInstance(assetLists);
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
        ManagementBankDetailActivity detailActivity = (ManagementBankDetailActivity) getActivity();
        showAssets(detailActivity.getProperty());
    }
}
