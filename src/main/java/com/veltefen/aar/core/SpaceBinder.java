/*
 * Draws the blank gap row of the business-information list. It inflates the gap layout for each
 * SpaceBean item and binds no data to it.
 */
package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemInformation2ViewBinding;
import com.galritia.platform.v2.module.ManagementDetailBean;

/**
 * The gap between two groups of business-information rows.
 */
public class SpaceBinder extends QuickViewBindingItemBinder<ManagementDetailBean.SpaceBean, ItemInformation2ViewBinding> {

    @NonNull
    @Override
    public ItemInformation2ViewBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        return ItemInformation2ViewBinding.inflate(inflater, parent, false);
    }

    /**
     * Empty: the inflated layout alone forms the gap, so nothing changes per item or when a holder
     * is reused.
     */
    @Override
    public void convert(@NonNull BinderVBHolder<ItemInformation2ViewBinding> holder, ManagementDetailBean.SpaceBean data) {
        // nothing to show
    }
}
