/*
 * Binds each child item of an information group into a single-text cell. ProductInfoAdpate places
 * these cells in its three-column grid, where titles of seven or more characters span two columns.
 */
package com.galritia.platform.adpater.productlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;

import java.util.List;

public class ProductInfoItemAdapter extends BaseQuickAdapter<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX.ItemsBean, BaseViewHolder> {

    public ProductInfoItemAdapter(List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX.ItemsBean> data) {
        super(R.layout.item_sort_item_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX.ItemsBean item) {
        helper.setText(R.id.tv_item_sort_text, item.getTitle());
    }
}
