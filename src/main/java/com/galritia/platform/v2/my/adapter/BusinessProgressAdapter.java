/*
 * Renders each progress step as a row with a name and a connecting line, colouring both to mark
 * finished steps and hiding the line on the step flagged as the end.
 */
package com.galritia.platform.v2.my.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galritia.platform.databinding.ItemBusinessProgressBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.ProgressBean;

public class BusinessProgressAdapter extends BasicAdapter<ProgressBean.ProgressConfig, ItemBusinessProgressBinding> {
    @Override
    public ItemBusinessProgressBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemBusinessProgressBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindItem(ItemBusinessProgressBinding binding, ProgressBean.ProgressConfig item, int position) {
        binding.progressName.setText(item.getName());
        // Both branches set the text and line colour, so a recycled row never keeps the colours of
        // a previous item.
        if (item.isFinish()){
            binding.progressName.setTextColor(Color.parseColor("#498CFD"));
            binding.lineIcon.setBackgroundColor(Color.parseColor("#498CFD"));
        }else {
            binding.progressName.setTextColor(Color.parseColor("#000000"));
            binding.lineIcon.setBackgroundColor(Color.parseColor("#E4E4E4"));
        }

        // Visibility is set in both branches for the same recycling reason; only the end step
        // drops its trailing line.
        if (item.isEnd()){
            binding.lineIcon.setVisibility(View.GONE);
        }else {
            binding.lineIcon.setVisibility(View.VISIBLE);
        }
    }
}
