/*
 * Shows each supplement entry of an order as one item_desc_view row, setting only its content
 * text. This adapter adds no click handling.
 */
package com.galritia.platform.adpater;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.galritia.platform.R;
import com.galritia.platform.module.OrderDetailInfoBean;

import java.util.List;

public class TaskDescAdapter extends BaseQuickAdapter<OrderDetailInfoBean.SupplementBean, BaseViewHolder> {

    public TaskDescAdapter(List<OrderDetailInfoBean.SupplementBean> supplementBeans) {
        super(R.layout.item_desc_view,supplementBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, OrderDetailInfoBean.SupplementBean supplementBean) {
        baseViewHolder.setText(R.id.tv_item_desc_content,supplementBean.getContent());
    }
}
