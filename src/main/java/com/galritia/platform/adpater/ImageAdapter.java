/*
 * Feeds a banner with one image page per entry, creating the ImageView in code instead of
 * inflating a layout. Each picture is loaded by appending the entry's banner path to
 * HttpUrl.IMG_URL. replaceData swaps the entries and redraws every page.
 */
package com.galritia.platform.adpater;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.module.common.Bean.homeecommend.NewMsgBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<NewMsgBean.NewMsgItme, ImageAdapter.ImageHolder> {
    private Context context;


    public ImageAdapter(Context context,List<NewMsgBean.NewMsgItme> mDatas) {
        super(mDatas);
        this.context = context;


    }

    @Override
    public void onBindView(ImageHolder holder, NewMsgBean.NewMsgItme data, int position, int size) {
        ImageLoader2.load(context, HttpUrl.IMG_URL + data.getBanner(),holder.imageView,8);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Filling the parent and cropping to the centre lets each image cover the whole banner
        // page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                             ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }


    /**
     * Empties mDatas in place, copies the new entries in, then redraws all pages.
     */
    public void replaceData(List<NewMsgBean.NewMsgItme> datas){
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public class ImageHolder extends RecyclerView.ViewHolder{

        public ImageView imageView ;

        /**
         * The cast holds because onCreateHolder always passes an ImageView.
         */
        public ImageHolder(@NonNull View view) {
            super(view);
            imageView = (ImageView) view;
        }
    }

}
