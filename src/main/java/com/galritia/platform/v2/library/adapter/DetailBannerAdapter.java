/*
 * Feeds a banner with image paths and shows each one in an image holder. The holder's layout is
 * chosen once per adapter from bannerType. Each bind loads the path, prefixed with the shared
 * image base URL, into the holder's image view.
 */
package com.galritia.platform.v2.library.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.v2.home.adapter.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class DetailBannerAdapter extends BannerAdapter<String, ImageHolder> {

    /**
     * Stays 0 when the two-argument constructor is used, which selects the detail image layout.
     */
    private  int bannerType;
    private final Context context;

    public DetailBannerAdapter(List<String> mDatas, Context context) {
        super( mDatas);
        this.context = context;
    }

    public DetailBannerAdapter(List<String> mDatas, Context context,int type) {
        super(mDatas);
        this.context = context;
        this.bannerType = type;
    }


    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // The data string is appended to HttpUrl.IMG_URL, so the list is expected to hold paths
        // relative to that base.
        ImageLoader2.load(context, HttpUrl.IMG_URL+data,holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Type 0 gives banner_detail_image, and any other value, such as 1, gives
        // banner_info_image.
        if (bannerType == 0){
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_detail_image));
        } else {
            return new ImageHolder(BannerUtils.getView(parent, R.layout.banner_info_image));
        }


    }
}
