package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemDemandMarketContentBinding;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.velvivik.Api.HttpUrl;

/**
 * One demand market row: the publisher's avatar, the position image and the business content.
 * Taps go to the adapter's item click listener.
 */
public class DemandSearchBinder extends QuickViewBindingItemBinder<DemandSearchBean.ListBean, ItemDemandMarketContentBinding> {

    @Override
    public ItemDemandMarketContentBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDemandMarketContentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemDemandMarketContentBinding> holder, DemandSearchBean.ListBean data) {
        ItemDemandMarketContentBinding binding = holder.getViewBinding();
        binding.tvContent.setText(data.getBusiness_content());
        // The avatar is a path relative to the image host, as in DemandMarketSearchAdapter.
        ImageLoader2.loadImage(getContext(), HttpUrl.IMG_URL + data.getAvatar(), binding.ivSearchIcon);
        ImageLoader2.loadImage(getContext(), data.getPosition(), binding.ivUserType);
    }
}
