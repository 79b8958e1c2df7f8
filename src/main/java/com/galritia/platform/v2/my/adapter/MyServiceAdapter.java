/*
 * Binds each service entry to a row that shows its phone and name text and loads its avatar from
 * the item's avatar path appended to the shared image base URL.
 */
package com.galritia.platform.v2.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.databinding.ItemMyServiceUserBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.MyServiceBean;

public class MyServiceAdapter extends BasicAdapter<MyServiceBean.ServiceBean, ItemMyServiceUserBinding> {
    @Override
    public ItemMyServiceUserBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMyServiceUserBinding.inflate(inflater,parent,false);
    }

    @Override
    public void bindItem(ItemMyServiceUserBinding binding, MyServiceBean.ServiceBean item, int position) {
        // The nameAndPhone view gets the phone alone; the name goes into typeName.
        binding.nameAndPhone.setText(item.getPhone());
        binding.typeName.setText(item.getName());
        ImageLoader2.load(getContext(), HttpUrl.IMG_URL + item.getAvatar(),binding.avatar,5);
    }
}
