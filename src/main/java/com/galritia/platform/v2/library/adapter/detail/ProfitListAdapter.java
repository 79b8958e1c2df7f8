/*
 * Shows profit records, one per row, writing the id, year, business income and net profit into
 * text views. The net profit goes into the view named for total assets. The bottom margin is
 * chosen from the row's position, 60dp for the last row and 0 otherwise.
 */
package com.galritia.platform.v2.library.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.DensityUtil;
import com.galritia.platform.databinding.ItemProfitViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.ProfitBean;

/*
 * 利润表明细
 * */
public class ProfitListAdapter extends BasicAdapter<ProfitBean, ItemProfitViewBinding> {
    @Override
    public void bindItem(ItemProfitViewBinding binding, ProfitBean data, int position) {

        // Concatenating "" makes the id a String, so the text setter is used for it.
        binding.tvItemPosition.setText(data.getId()+"");
        binding.tvItemTime.setText(data.getYear());
        binding.tvItemIncome.setText(data.getBusiness_income());
        binding.tvItemAssetTotal.setText(data.getNet_profit());

        // Setting 0 in the else branch undoes the last-row margin when a recycled view is bound to
        // an earlier position.
        if (position == getData().size()-1){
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
    public ItemProfitViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemProfitViewBinding.inflate(inflater,parent,false);
    }
}
