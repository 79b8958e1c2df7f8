/*
 * Shows each DataBean in a banner either as a picture loaded with Glide or as a video player,
 * depending on the bean's viewType. getItemViewType reads the type for the looped position,
 * onCreateHolder inflates the matching holder for that type, and onBindView fills it. Both kinds
 * of page take their source from getImageUrl.
 */
package com.galritia.platform.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galritia.platform.R;
import com.galritia.platform.module.DataBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private Context context;

    public MyBannerAdapter(List<DataBean> mDatas,Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        //设置 viewType
        return getData(getRealPosition(position)).viewType;
    }

    /**
     * Type 2 gets a VideoHolder; type 1 and every other value use the image layout, so an unknown
     * type still renders as a picture.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //可以设置不同的 viewtype 创建不同的 holder
        switch (viewType) {
            case 1:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_info_image));
                break;
            case 2:
                holder = new VideoHolder(BannerUtils.getView(parent, R.layout.banner_video));
                break;
            default:
                holder = new ImageHolder(BannerUtils.getView(parent, R.layout.banner_info_image));
                break;
        }
        return holder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        // This switches on the holder's type, which comes from the same viewType field. A holder
        // created by the default branch is bound as an image too.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType){
            case 1:
            default:
                ImageHolder imageHolder = (ImageHolder) holder;
                // CENTER_INSIDE shows the whole picture, scaled down if needed to fit without
                // cropping, unlike the cropping used by ImageAdapter.
                imageHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                Glide.with(context)
                        .load(data.getImageUrl())
                        .into(imageHolder.imageView);
                break;
            case 2:
                VideoHolder videoHolder = (VideoHolder) holder;
                // The video source is the bean's image URL field, and the player's back button is
                // hidden inside the banner.
                videoHolder.player.setUp(data.getImageUrl(),true,null);
                videoHolder.player.getBackButton().setVisibility(View.GONE);
                break;
        }
    }
}
