/*
 * Shows one filter question's choices as text chips whose selected state and text color follow
 * each item's select flag, and reports the first selected item.
 */
package com.galritia.platform.adpater;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.ProductNewMatchBean;

import java.util.List;

public class NewFilterItemAdapter extends BaseQuickAdapter<ProductNewMatchBean.DifficultBean.ItemBean, BaseViewHolder> {
    private int selectedPosition = -1;

    public NewFilterItemAdapter(List<ProductNewMatchBean.DifficultBean.ItemBean> data) {
        super(R.layout.item_sort_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ProductNewMatchBean.DifficultBean.ItemBean item) {
        TextView item_sort_text = helper.getView(R.id.tv_item_sort_text);
            // The flag is read on every bind, so the parent adapter only has to change flags and
            // call notifyDataSetChanged for the chips to update.
            if(item.isSelect()){
                item_sort_text.setSelected(true);
                item_sort_text.setTextColor(Color.parseColor("#ffffff"));
            }else{
                item_sort_text.setSelected(false);
                item_sort_text.setTextColor(Color.parseColor("#333333"));
            }
        helper.setText(R.id.tv_item_sort_text,item.getTitle());

    }

    /**
     * Returns the first selected item in list order, or null when none is selected. When several
     * items are selected, the later ones are not reported.
     */
    public ProductNewMatchBean.DifficultBean.ItemBean getSelectedItem() {
        for (ProductNewMatchBean.DifficultBean.ItemBean item : getData()) {
            if (item.isSelect()) {
                return item;
            }
        }
        return null;
    }

}
