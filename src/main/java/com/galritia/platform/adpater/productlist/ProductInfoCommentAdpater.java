/*
 * Binds user comments into rows showing a masked user name, the content, the like count and icon,
 * the date and a nested list of replies. setLimit or setShowOnlyThree switch on a compact mode
 * that caps the row count at showCount (two by default) and also hides the reply button and the
 * reply list. Both call notifyDataSetChanged, so every row rebinds with the new mode.
 */
package com.galritia.platform.adpater.productlist;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.adpater.CommentReplyAdapter;
import com.galritia.platform.module.common.Bean.productlist.CommnetInfoBean;

import java.util.List;

/**
 * 用户评论
 */
public class ProductInfoCommentAdpater extends BaseQuickAdapter<CommnetInfoBean.ListBean, BaseViewHolder> {

    /**
     * Holds only the reply adapter of the most recently bound row; each bind with replies replaces
     * it.
     */
    private CommentReplyAdapter replyAdapter;
    private int showCount = 2;
    private boolean showOnlyThree = false;

    public ProductInfoCommentAdpater(List<CommnetInfoBean.ListBean> data) {
        super(R.layout.product_list_comment_item, data);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // In compact mode, a list longer than showCount reports showCount rows, so 5 comments with
        // showCount 2 give 2 rows. Otherwise every comment is shown.
        if (showOnlyThree) {
            count = super.getItemCount();
            if (count > showCount) {
                count = showCount;
            } else {
                count = super.getItemCount();
            }
        } else {
            count = super.getItemCount();
        }
        return count;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull CommnetInfoBean.ListBean item) {
        helper.setText(R.id.user_inifo, maskMobile(item.getUser()));
        helper.setText(R.id.comment_info, item.getContent());
        helper.setText(R.id.dianzan, "" + item.getLike());
        //评论点赞
        if (item.isPraise()) {
            helper.setImageResource(R.id.dianzan_img, R.drawable.dianzan_dis);
        } else {
            helper.setImageResource(R.id.dianzan_img, R.drawable.dianzan);
        }

        helper.setText(R.id.comment_time, item.getDate());
        // getViewOrNull lets layouts passed through the second constructor leave out the reply
        // button. INVISIBLE keeps the button's space in compact mode.
        TextView replyTv = helper.getViewOrNull(R.id.reply_tv);
        if (replyTv != null) {
            if (showOnlyThree) {
                replyTv.setVisibility(View.INVISIBLE);
            } else {
                replyTv.setVisibility(View.VISIBLE);
            }
        }
        if (item.getReply() != null) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_reply);
            if (showOnlyThree) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // A new reply adapter and layout manager are attached on each bind, so a recycled row
            // shows this comment's replies.
            replyAdapter = new CommentReplyAdapter(item.getReply());
            recyclerView.setLayoutManager(new LinearLayoutManager(GalriTiaApplication.getContext()));
            recyclerView.setAdapter(replyAdapter);
        } else {
            // Without replies the list is hidden, and the null-tolerant lookup allows layouts that
            // lack the reply list.
            RecyclerView recyclerView = helper.getViewOrNull(R.id.recyclerview_reply);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
        }

    }

    public String maskMobile(String mobile) {
        // null becomes "null" and is returned as null. Strings longer than seven characters keep
        // the first three characters and the tail from index 7, so "12345678901" shows as
        // "123****8901".
        String originalMobile = "" + mobile;
        String maskMobile = originalMobile.length() > 7 ? originalMobile.substring(0, 3) + "****" + originalMobile.substring(7) : mobile;
        return maskMobile;
    }

    public void setLimit(boolean showOnlyThree, int showCount) {
        this.showOnlyThree = showOnlyThree;
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    public void setShowOnlyThree(boolean showOnlyThree) {
        this.setLimit(showOnlyThree, 2);
    }

    public ProductInfoCommentAdpater(int layoutResId, List data) {
        super(layoutResId, data);
    }
}
