/*
 * Fills rows of a multi-type list: each ManagementDetailBean.PairInfoBean gets an
 * ItemInformation1ViewBinding row with its two text views set.
 */
package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemInformation1ViewBinding;
import com.galritia.platform.v2.module.ManagementDetailBean;

/**
 * A one-line business-information row: label and value side by side.
 */
public class PairInfoBinder extends QuickViewBindingItemBinder<ManagementDetailBean.PairInfoBean, ItemInformation1ViewBinding> {

    @NonNull
    @Override
    public ItemInformation1ViewBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself, and attaching it
        // here would add it twice.
        return ItemInformation1ViewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemInformation1ViewBinding> holder, ManagementDetailBean.PairInfoBean data) {
        // The key goes in tvBusGd1 and the value in tvGd1, and a null shows as empty text.
        holder.getViewBinding().tvBusGd1.setText(data.getKey());
        holder.getViewBinding().tvGd1.setText(data.getValue());
    }
}
