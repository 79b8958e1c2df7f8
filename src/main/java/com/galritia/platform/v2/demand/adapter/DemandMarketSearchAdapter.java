/*
 * Binds demand search results into list rows: each row shows the business content text, the
 * poster's avatar and a user-type icon. createBinding inflates the row layout without attaching it
 * to the parent, and bindItem fills it for each ListBean.
 */
package com.galritia.platform.v2.demand.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.databinding.ItemDemandMarketContentBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.DemandSearchBean;

public class DemandMarketSearchAdapter extends BasicAdapter<DemandSearchBean.ListBean, ItemDemandMarketContentBinding> {
    @Override
    public void bindItem(ItemDemandMarketContentBinding binding, DemandSearchBean.ListBean listBean, int position) {
        binding.tvContent.setText(listBean.getBusiness_content());
        // The avatar is stored as a path relative to HttpUrl.IMG_URL, so the base is prepended
        // before loading.
        ImageLoader2.loadImage(getContext(), HttpUrl.IMG_URL + listBean.getAvatar(), binding.ivSearchIcon);
        // Unlike the avatar, the position value goes to the loader without the IMG_URL prefix.
        ImageLoader2.loadImage(getContext(), listBean.getPosition(), binding.ivUserType);
    }

    @Override
    public ItemDemandMarketContentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemDemandMarketContentBinding.inflate(inflater, parent, false);
    }
}
