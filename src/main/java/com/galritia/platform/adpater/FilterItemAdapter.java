/*
 * Draws one group's filter items as text cells, marking a flagged item with the view's selected
 * state and white text and any other with dark grey text, and stores the group key it was created
 * with.
 */
package com.galritia.platform.adpater;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.ProductNewMatchBean;

import java.util.List;

public class FilterItemAdapter extends BaseQuickAdapter<ProductNewMatchBean.ProductBean.ItemBean, BaseViewHolder> {

    private String key;
    private int selectedPosition = -1;

    public FilterItemAdapter(String key, List<ProductNewMatchBean.ProductBean.ItemBean> data) {
        super(R.layout.item_sort_item_view, data);
        this.key = key;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductNewMatchBean.ProductBean.ItemBean item) {
        TextView tv = helper.getView(R.id.tv_item_sort_text);
        if (item.isSelect()){
            tv.setSelected(true);
            tv.setTextColor(Color.parseColor("#ffffff"));
        }else {
            tv.setSelected(false);
            tv.setTextColor(Color.parseColor("#333333"));
        }

        helper.setText(R.id.tv_item_sort_text,item.getTitle());
    }

    public String getKey() {
        return key;
    }

    /**
     * Walks the data in order and returns the earliest flagged item, or null if none is flagged,
     * so only one of several selected items can be returned.
     */
    public ProductNewMatchBean.ProductBean.ItemBean getSelectedItem() {
        for (ProductNewMatchBean.ProductBean.ItemBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }
}
