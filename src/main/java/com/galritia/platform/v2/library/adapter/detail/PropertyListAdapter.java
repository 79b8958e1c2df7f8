/*
 * Shows property records, one per row, with id, owner, property nature, address and other notes.
 * After the text is filled, the root's bottom margin is set from the position, so only the last
 * row keeps 60dp of trailing space. The others are reset because views are reused.
 */
package com.galritia.platform.v2.library.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.DensityUtil;
import com.galritia.platform.databinding.ItemAssetDetailViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.PropertyBean;

public class PropertyListAdapter extends BasicAdapter<PropertyBean, ItemAssetDetailViewBinding> {
    @Override
    public void bindItem(ItemAssetDetailViewBinding binding, PropertyBean data, int position) {

        // The id is turned into text by concatenation before setText.
        binding.itemPosition.setText(data.getId()+"");
        binding.itemPerson.setText(data.getOwner());
        binding.itemAsset.setText(data.getProperty_nature());
        binding.itemWz.setText(data.getSpecofic_addr());
        binding.itemOther.setText(data.getOther());


        // The last index is size minus one. With three items, only position 2 gets the 60dp
        // margin.
        if (position == getData().size()-1){
            // This requires the root's layout params to be RecyclerView.LayoutParams, as they are
            // for a direct RecyclerView child.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(),60);
            binding.getRoot().setLayoutParams(layoutParams);
        }else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public ItemAssetDetailViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemAssetDetailViewBinding.inflate(inflater,parent,false);
    }
}
