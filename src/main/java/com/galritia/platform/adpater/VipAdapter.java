/*
 * Binds rights entries as table rows. Each row writes an entry's title and three further text
 * fields into four text views.
 */
package com.galritia.platform.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.personalcenter.VipRightsBean;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<VipRightsBean.VipBean, BaseViewHolder> {

    public VipAdapter(List<VipRightsBean.VipBean> data) {
        // Each row inflates activity_vip as its item layout.
        super(R.layout.activity_vip, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VipRightsBean.VipBean item) {

        helper.setText(R.id.tv_item_vip_1,item.getTitle());
        helper.setText(R.id.tv_item_vip_2,item.getVip());
        helper.setText(R.id.tv_item_vip_3,item.getNo_vip());
        helper.setText(R.id.tv_item_vip_4,item.getCorporate_vip());

    }

}
