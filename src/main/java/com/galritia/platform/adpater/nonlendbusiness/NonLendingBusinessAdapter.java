/*
 * Fills each product row that BaseQuickAdapter inflates from product_list_docking_item. The row
 * gets the user's name, a type image, a month count with the "个月" suffix, the product name and,
 * when present, an avatar loaded from HttpUrl.IMG_URL plus its path.
 */
package com.galritia.platform.adpater.nonlendbusiness;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.AmbitusProductListBean;

import java.util.List;

public class NonLendingBusinessAdapter extends BaseQuickAdapter<AmbitusProductListBean.ListBean, BaseViewHolder> {
    public NonLendingBusinessAdapter(List<AmbitusProductListBean.ListBean> mList) {
        // The base adapter inflates this one layout for every entry and keeps the list, so convert
        // only has to fill views.
        super(R.layout.product_list_docking_item, mList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, AmbitusProductListBean.ListBean baseTypeBean) {
        baseViewHolder.setText(R.id.user_name, baseTypeBean.getName());
        // The type image URL is used as given, with no server prefix, unlike the avatar below.
        ImageLoader2.loadImage(GalriTiaApplication.getInstance(), baseTypeBean.getType_img(), baseViewHolder.getView(R.id.image_bg));
        // Concatenation turns the month count into text, so 12 months shows as "12个月".
        baseViewHolder.setText(R.id.cut_off_time, baseTypeBean.getMonths()+"个月");
        baseViewHolder.setText(R.id.tv_item_pro_content, baseTypeBean.getProduct_name());
        // When the avatar is null or empty, the avatar view is left untouched.
        if (baseTypeBean.getAvatar()!=null&&!baseTypeBean.getAvatar().isEmpty()) {
            ImageLoader2.load(GalriTiaApplication.getInstance(), HttpUrl.IMG_URL + baseTypeBean.getAvatar(), baseViewHolder.getView(R.id.image_logo), 0);
        }

    }


}
