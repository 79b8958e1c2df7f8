/*
 * Supplies the home screen's news banner pages. onCreateHolder inflates banner_new_image into an
 * ImageHolder, and onBindView loads each item's banner image with rounded corners. The item list
 * comes from the constructor, and HomeFragment passes in its own newsList.
 */
package com.galritia.platform.v2.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.v2.module.NewsBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<NewsBannerBean.ListBean, ImageHolder> {
    /**
     * Context kept for image loading; HomeFragment passes its activity.
     */
    private Context context;

    public MyBannerAdapter(List<NewsBannerBean.ListBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public void onBindView(ImageHolder holder, NewsBannerBean.ListBean data, int position, int size) {
        // Banner paths are relative, so HttpUrl.IMG_URL is prepended; 8 is the corner rounding
        // value handed to the loader.
        ImageLoader2.loadRoundedImage(context, HttpUrl.IMG_URL + data.getBanner(), holder.imageView, 8);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_new_image));
    }
}
