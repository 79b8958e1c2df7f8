/*
 * Binds docking contacts into rows of the product_list_docking_item layout. Each row shows a name,
 * a background image, a months count and, when present, an avatar. The row count is normally the
 * full list. setLimit or setShowOnlyThree can cap how many rows RecyclerView is told about; both
 * store the cap and call notifyDataSetChanged so the list redraws at once.
 */
package com.galritia.platform.adpater.productlist;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.productlist.DockInfoListBean;

import java.util.List;

public class ProductDockListAdpater extends BaseQuickAdapter<DockInfoListBean.ContactsBean, BaseViewHolder> {

    private int showCount =1;
    private boolean showOnlyThree = false;

    public ProductDockListAdpater(List<DockInfoListBean.ContactsBean> data) {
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
    public void convert(@NotNull BaseViewHolder helper, @NotNull DockInfoListBean.ContactsBean item) {
        helper.setText(R.id.user_name, item.getName());
        ImageLoader2.loadImage(GalriTiaApplication.getContext(), item.getType_img(), (ImageView) helper.getView(R.id.image_bg));
        helper.setText(R.id.cut_off_time, item.getMonths() + "个月");
        // The avatar is loaded only for a non-null, non-empty path, which is appended to
        // HttpUrl.IMG_URL; otherwise the logo view is left as it is.
        if (item.getAvatar() != null && !item.getAvatar().isEmpty()) {
            ImageLoader2.load(GalriTiaApplication.getContext(), HttpUrl.IMG_URL + item.getAvatar(), (ImageView) helper.getView(R.id.image_logo), 0);
        }
    }

    public String maskMobile(String mobile) {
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
