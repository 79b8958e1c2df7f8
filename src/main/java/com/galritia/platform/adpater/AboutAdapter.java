/*
 * Fills each about_list_item row by joining one entry's date and title with nothing between them,
 * so both appear as a single string in message_tv.
 */
package com.galritia.platform.adpater;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.personalcenter.AboutBean;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<AboutBean.ListBean, BaseViewHolder> {

    public AboutAdapter(List<AboutBean.ListBean> data) {
        super(R.layout.about_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AboutBean.ListBean item) {
        helper.setText(R.id.message_tv, item.getDate() + item.getTitle());
    }
}
