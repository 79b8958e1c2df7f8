/*
 * Binds one ManagementDetailBean.MultiInfoBean key/value pair to an ItemInformation3ViewBinding
 * row.
 */
package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemInformation3ViewBinding;
import com.galritia.platform.v2.module.ManagementDetailBean;

/**
 * A business-information row with a long value: the label above, the text below.
 */
public class MultiInfoBinder extends QuickViewBindingItemBinder<ManagementDetailBean.MultiInfoBean, ItemInformation3ViewBinding> {

    @NonNull
    @Override
    public ItemInformation3ViewBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the list adds the row itself.
        return ItemInformation3ViewBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemInformation3ViewBinding> holder, ManagementDetailBean.MultiInfoBean data) {
        // The key fills tvJanJie, which is the label, and the value fills tvContent below it.
        holder.getViewBinding().tvJanJie.setText(data.getKey());
        holder.getViewBinding().tvContent.setText(data.getValue());
    }
}
