/*
 * Binds notice rows with a title, a time and an image that Glide loads from HttpUrl.IMG_URL joined
 * with the item's image path. Each row's Glide target is kept in the image view's tag, so the next
 * bind of that recycled view can cancel it first.
 */
package com.galritia.platform.adpater;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.Noteslist.NoteListBean;

import java.util.List;

public class NoticeListAdapter extends BaseQuickAdapter<NoteListBean.MsgListBean, BaseViewHolder> {


    public NoticeListAdapter(List<NoteListBean.MsgListBean> data) {
        super(R.layout.notes_list_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, NoteListBean.MsgListBean item) {
        /**
         * 标题
         */
        helper.setText(R.id.message_title,item.getTitle());
        /**
         * 时间
         */
        helper.setText(R.id.message_time,item.getTime());
        /**
         * 图片
         */
        View imageView = helper.getView(R.id.message_image);
        // Clearing the earlier target stops a load started for a previous item from setting its
        // bitmap on this reused row.
        Object previous = imageView.getTag(R.id.message_image);
        if (previous instanceof SimpleTarget) {
            Glide.with(GalriTiaApplication.getInstance()).clear((SimpleTarget<?>) previous);
        }
        // The request is tied to the application, not to an activity, so it is not paused or
        // cleared with a screen's lifecycle. The target callback sets the bitmap, not Glide
        // itself.
        SimpleTarget<Bitmap> target = Glide.with(GalriTiaApplication.getInstance()).asBitmap().load(HttpUrl.IMG_URL+item.getImage()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                helper.setImageBitmap(R.id.message_image,resource);
            }
        });
        imageView.setTag(R.id.message_image, target);
    }
}
