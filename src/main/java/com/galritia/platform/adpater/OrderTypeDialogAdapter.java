/*
 * Binds product category cells with an icon, a name, a highlighted background for one chosen
 * position, and a check icon that follows each category's check flag. In mode 3, that flag is
 * first set from the subscription flag.
 */
package com.galritia.platform.adpater;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;

import java.util.List;

public class OrderTypeDialogAdapter extends BaseQuickAdapter<ProductMatchBean.ProductCategory, BaseViewHolder> {

    private int selectedPosition = -1;

    private int adapterType;
    public OrderTypeDialogAdapter(List<ProductMatchBean.ProductCategory> data,int adapterType) {
        super(R.layout.item_order_type_view, data);
        this.adapterType=adapterType;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductMatchBean.ProductCategory item) {
        ImageView iv_item = helper.getView(R.id.iv_item_order_icon);
        Glide.with(getContext()).asBitmap().load(item.getIcon()).into(iv_item);

        helper.setText(R.id.tv_item_order_type, item.getName());

        // The starting value -1 matches no row, so no background is highlighted until
        // setSelectedPosition is called.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.itemView.setBackgroundResource(R.mipmap.bg_order_bg);
        } else {
            helper.itemView.setBackgroundResource(R.color.transparent);
        }

        //订阅的页面 选中状态判断
        ImageView iv_item_icon = helper.getView(R.id.iv_item_check);
        // In mode 3, the check flag is overwritten from is_subscribe on every bind (1 means
        // checked), so setCheck calls made elsewhere are lost when the row is bound again. Other
        // modes keep the flag as it was set.
        if(adapterType==3){
            if(item.getIs_subscribe()==1){
                item.setCheck(true);
            }else{
                item.setCheck(false);
            }
        }

        if(item.isCheck()){
            iv_item_icon.setImageResource(R.mipmap.icon_order_pressed);
        }else{
            iv_item_icon.setImageResource(R.mipmap.icon_order_normal);
        }


    }


    /**
     * Only stores the position; the caller must notify the adapter before the backgrounds redraw.
     */
    public void setSelectedPosition(int selectItem) {
        selectedPosition = selectItem;
    }

}
