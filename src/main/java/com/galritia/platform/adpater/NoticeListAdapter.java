package com.galritia.platform.adpater;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltefen.aar.core.g60;
import com.veltefen.aar.core.hv;
import com.veltefen.aar.core.w50;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.Noteslist.NoteListBean;

import java.util.List;

/**
 * Notice row showing a title, a time and an image. The image's path from the item is appended to
 * HttpUrl.IMG_URL, and the resulting bitmap is placed on message_image.
 */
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
        hv.D(GalriTiaApplication.getInstance()).u().q(HttpUrl.IMG_URL+item.getImage()).M1(new w50<Bitmap>() {
            @Override
            public void j(@NonNull Bitmap resource, @Nullable g60<? super Bitmap> transition) {
                helper.setImageBitmap(R.id.message_image,resource);
            }
        });
    }
}
