package com.veltefen.aar.core;

import com.galritia.platform.module.common.Bean.homeecommend.NewMsgBean;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

/** Told which notice of the home screen's text banner was tapped, and its index. */
public interface OnNoticeItemClickListener extends ITextBannerItemClickListener<NewMsgBean.NewMsgItme> {

    @Override
    void onItemClick(NewMsgBean.NewMsgItme item, int index);
}
