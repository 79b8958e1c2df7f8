/*
 * Shows one group's options as text cells and highlights the cell whose adapter position equals
 * selectedIndex. The owning adapter sets the index through setSelectedIndex. The new index takes
 * effect only on the next rebind, so callers follow it with notifyDataSetChanged.
 */
package com.galritia.platform.adpater;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.ProductSortBean;

import java.util.List;

public class SortItemAdapter extends BaseQuickAdapter<ProductSortBean.ListBean.ItemBean, BaseViewHolder> {

    /**
     * -1 matches no bound position, so no cell is highlighted.
     */
    private int selectedIndex = -1;
    /**
     * Stays null when built with the one-argument constructor.
     */
    private String key;

    public SortItemAdapter(List<ProductSortBean.ListBean.ItemBean> data ) {
        super(R.layout.item_sort_item_view, data);
    }
    public SortItemAdapter(String key,List<ProductSortBean.ListBean.ItemBean> data ) {
        super(R.layout.item_sort_item_view, data);
        this.key = key;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductSortBean.ListBean.ItemBean item) {
        final TextView itemText = helper.getView(R.id.tv_item_sort_text);

        if (selectedIndex == helper.getAdapterPosition()) {
            itemText.setSelected(true);
            itemText.setTextColor(Color.parseColor("#ffffff"));
        } else {
            itemText.setSelected(false);
            itemText.setTextColor(Color.parseColor("#333333"));
        }

        helper.setText(R.id.tv_item_sort_text, item.getTitle());
    }


    public String getKey() {
        return key;
    }

    /**
     * Valid only while selectedIndex is within the data list; any other index makes the list
     * lookup throw.
     */
    public ProductSortBean.ListBean.ItemBean getSelectedItem() {
        return getData().get(selectedIndex);
    }

    public void setSelectedIndex(int selectItem) {
        selectedIndex = selectItem;
    }


}
