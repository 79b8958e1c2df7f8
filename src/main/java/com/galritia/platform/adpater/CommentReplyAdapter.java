/*
 * Lists comment replies, with each row showing the reply's user followed by a full-width colon in
 * one view and the reply text in another. The constructor takes a raw List, so the element type is
 * not checked when the data is passed in.
 */
package com.galritia.platform.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;

import java.util.List;

public class CommentReplyAdapter extends BaseQuickAdapter<CommnetInfoBean.ListBean.ReplyBean, BaseViewHolder> {

    public CommentReplyAdapter(List data) {
        super(R.layout.item_comment_reply_view,data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommnetInfoBean.ListBean.ReplyBean item) {
            helper.setText(R.id.tv_comment_item_content,item.getContent());
            helper.setText(R.id.tv_comment_item_reply_user,item.getUser()+"：");
    }
}
