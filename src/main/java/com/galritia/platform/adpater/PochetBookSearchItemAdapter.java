/*
 * Binds one search entry as its category, amount and remark.
 */
package com.galritia.platform.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketSearchBean;

import java.util.List;

public class PochetBookSearchItemAdapter extends BaseQuickAdapter<PocketSearchBean.ListBean, BaseViewHolder> {


    public PochetBookSearchItemAdapter(List<PocketSearchBean.ListBean> data) {
        super(R.layout.pocket_search_item_view,data);
    }

    @Override
    public void convert(BaseViewHolder helper, PocketSearchBean.ListBean item) {
        helper.setText(R.id.tv_search_item_title,item.getCate());
        // The concatenation turns the amount into a String, so the CharSequence overload of
        // setText is used.
        helper.setText(R.id.tv_search_item_total,item.getAmount()+"");
        helper.setText(R.id.tv_search_item_content,item.getRemark());
    }
}
