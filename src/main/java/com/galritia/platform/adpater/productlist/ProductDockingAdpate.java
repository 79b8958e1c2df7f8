/*
 * Binds product contacts into the same docking row layout used for dock lists, filling in name,
 * background image, months and an optional avatar. Rows can be capped through setLimit or
 * setShowOnlyThree, which both store the cap and call notifyDataSetChanged; getItemCount then
 * reports at most showCount rows.
 */
package com.galritia.platform.adpater.productlist;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.productlist.ProductInfoBean;

import java.util.List;

/**
 * 产品对接
 */
public class ProductDockingAdpate extends BaseQuickAdapter<ProductInfoBean.ContactsBean, BaseViewHolder> {

    private int showCount =1;
    private boolean showOnlyThree = false;

    public ProductDockingAdpate(List<ProductInfoBean.ContactsBean> data) {
        super(R.layout.product_list_docking_item, data);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (showOnlyThree) {
            count = Math.min(super.getItemCount(), showCount);
        } else {
            count = super.getItemCount();
        }
        return count;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ProductInfoBean.ContactsBean item) {
        helper.setText(R.id.user_name, item.getName());
        ImageLoader2.loadImage(GalriTiaApplication.getContext(), item.getType_img(), (ImageView) helper.getView(R.id.image_bg));
        helper.setText(R.id.cut_off_time, item.getMonths() + "个月");
        // The content line of the shared layout is hidden in every row bound here.
        helper.getView(R.id.tv_item_pro_content).setVisibility(View.GONE);
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            ImageLoader2.load(GalriTiaApplication.getContext(), HttpUrl.IMG_URL + item.getAvatar(), (ImageView) helper.getView(R.id.image_logo), 0);
        }
    }

    public String maskMobile(String mobile) {
        // Concatenating with an empty string turns null into "null", which is too short to mask,
        // so null comes back unchanged. Only inputs longer than seven characters are masked,
        // keeping the first three characters and everything from index 7, so "12345678901" becomes
        // "123****8901".
        String originalMobile = "" + mobile;
        String maskMobile = originalMobile.length() > 7 ? originalMobile.substring(0, 3) + "****" + originalMobile.substring(7) : mobile;
        return maskMobile;
    }

    public void setLimit(boolean showOnlyThree, int showCount) {
        this.showOnlyThree = showOnlyThree;
        this.showCount = showCount;
        notifyDataSetChanged();
    }
    public void setShowOnlyThree(boolean showOnlyThree) {
        this.setLimit(showOnlyThree,1);
    }
}
