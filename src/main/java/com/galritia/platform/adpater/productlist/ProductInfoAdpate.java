/*
 * Renders each information group as a title with a nested three-column grid of its child items,
 * built by ProductInfoItemAdapter. A fresh child adapter and GridLayoutManager are created on
 * every bind, so a recycled row shows the current group's children.
 */
package com.galritia.platform.adpater.productlist;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;

import java.util.List;

/**
 * 产品信息条件
 */
public class ProductInfoAdpate extends BaseQuickAdapter<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX, BaseViewHolder> {

    public ProductInfoAdpate(List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX> data) {
        super(R.layout.activity_product_info_item, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX item) {
        helper.setText(R.id.tv_item_sort_title, item.getTitle());
        // Without child items, the nested list is emptied.
        if (item.getItems() != null) {
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_sort_item);
            List<ProductInfoBean.PropsBean.InfomationBean.ItemsBeanX.ItemsBean> items = item.getItems();
            ProductInfoItemAdapter productInfoItemAdapter = new ProductInfoItemAdapter(items);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(GalriTiaApplication.getContext(), 3);
            // long titles take two columns
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (items.get(position).getTitle().length() >= 7) {
                        return 2;
                    }
                    return 1;
                }
            });
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(productInfoItemAdapter);
        } else {
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_sort_item);
            // Clearing the adapter keeps a recycled row from showing another group's children.
            recyclerView.setAdapter(null);
        }
    }
}
