/*
 * Binds each company entry to a row with a checkbox and a name; no listener is attached here, so
 * the checkbox only mirrors the item's check flag and a change must be made on the data and then
 * rebound.
 */
package com.galritia.platform.v2.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galritia.platform.databinding.ItemCompanyListBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.MyCompanyBean;

public class MyCompanyAdapter extends BasicAdapter<MyCompanyBean.CompanyBean, ItemCompanyListBinding> {
    @Override
    public ItemCompanyListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemCompanyListBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindItem(ItemCompanyListBinding binding, MyCompanyBean.CompanyBean item, int position) {
        binding.cbSelect.setChecked(item.isCheck());
        binding.tvMyCompany.setText(item.getName());
    }


}
