/*
 * Fills the two-column sub-item grid inside one home category card with a title and description
 * per cell. All cells take a background colour that depends only on the parent card's index, which
 * is fixed when the adapter is constructed.
 */
package com.galritia.platform.v2.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galritia.platform.R;
import com.galritia.platform.databinding.ItemHomeChildViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.ManagementIndexBean;

public class HomeListChildAdapter extends BasicAdapter<ManagementIndexBean.DataBean.ItemBean, ItemHomeChildViewBinding> {
    /**
     * Index of the parent card, not of the cell being bound.
     */
    private int pos;

    public HomeListChildAdapter(int position) {
        this.pos = position;
    }

    @Override
    public void bindItem(ItemHomeChildViewBinding binding, ManagementIndexBean.DataBean.ItemBean itemBean, int position) {
        // Even parent rows get yellow cells and odd rows blue ones: row 0 is yellow and row 3 is
        // blue. The cell's own position has no effect.
        if (pos % 2 == 0) {
            binding.ivItemBg.setBackgroundResource(R.drawable.shape_yellow_bg);
        } else {
            binding.ivItemBg.setBackgroundResource(R.drawable.shape_blue_bg);
        }
        binding.tvItemChildName.setText(itemBean.getTitle());
        binding.tvItemChildDesc.setText(itemBean.getDescribe());
    }

    @Override
    public ItemHomeChildViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemHomeChildViewBinding.inflate(inflater, parent, false);
    }
}
