/*
 * Shows yearly asset and liability figures, one record per row. Each bind writes the record's id,
 * year, total assets, total liabilities and ratio into text views. It also sets the row's bottom
 * margin, giving 60dp only to the last row so the list ends with space below it.
 */
package com.galritia.platform.v2.library.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.DensityUtil;
import com.galritia.platform.databinding.ItemLiabilitiesViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.AssetsBean;

public class AssetListAdapter extends BasicAdapter<AssetsBean, ItemLiabilitiesViewBinding> {

    @Override
    public void bindItem(ItemLiabilitiesViewBinding binding, AssetsBean data, int position) {

        // Reset to 0 on other rows because a recycled view that was once last would otherwise keep
        // the 60dp margin.
        if (position == getData().size()-1){
            // The cast assumes the row root is attached directly to a RecyclerView, whose layout
            // params are RecyclerView.LayoutParams.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(),60);
            binding.getRoot().setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        // Appending "" turns the id into a String, so the text overload of setText is the one
        // called.
        binding.tvItemPosition.setText(data.getId()+"");
        binding.tvItemTime.setText(data.getYear());
        binding.tvItemAsset.setText(data.getTotal_assets());
        binding.tvItemFzTotal.setText(data.getTotal_liabilities());
        binding.tvItemFzBi.setText(data.getAssets_liability_ratio());

    }

    @Override
    public ItemLiabilitiesViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLiabilitiesViewBinding.inflate(inflater,parent,false);
    }
}
