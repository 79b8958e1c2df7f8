/*
 * Binds each director list entry to a row that shows only its phone number, inflating the row
 * binding without attaching it to the parent so the list controls attachment.
 */
package com.galritia.platform.v2.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galritia.platform.databinding.ItemPhoneListViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.DirectorListBean;

public class BindingPhoneListAdapter extends BasicAdapter<DirectorListBean.ListBean, ItemPhoneListViewBinding> {
    @Override
    public ItemPhoneListViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemPhoneListViewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(ItemPhoneListViewBinding binding, DirectorListBean.ListBean item, int position) {
        binding.tvItemPhone.setText(item.getPhone());
    }
}
