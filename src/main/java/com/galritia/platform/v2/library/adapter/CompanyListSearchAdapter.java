/*
 * Shows one company per row. The base adapter supplies the list and calls createBinding to inflate
 * the row layout, then bindItem for each position, which puts the entry's name into the row's name
 * text view.
 */
package com.galritia.platform.v2.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galritia.platform.databinding.ItemCompanyListViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.CompanyListBean;

public class CompanyListSearchAdapter extends BasicAdapter<CompanyListBean.ListBean, ItemCompanyListViewBinding> {


    @Override
    public ItemCompanyListViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToParent leaves attaching the inflated row to the list itself.
        return ItemCompanyListViewBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindItem(ItemCompanyListViewBinding binding, CompanyListBean.ListBean data, int position) {

        binding.tvItemCompanyName.setText(data.getName());

    }
}
