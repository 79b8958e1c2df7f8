/*
 * Binds recommended product entries: logo, name and remarks, amount range, fee rate range, term
 * range and an examine value. The type given at construction picks which info blocks are visible.
 * setKeyword switches the name and remark text to KeywordHighlighter spans.
 */
package com.galritia.platform.adpater.productlist;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bumptech.glide.Glide;
import org.jetbrains.annotations.NotNull;
import com.veltefen.aar.core.KeywordHighlighter;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;

import java.util.List;

/**
 * 推荐适配器
 */
public class ProductListAdpate extends BaseQuickAdapter<ProductListBean.ListBean, BaseViewHolder> {

    private Context context;
    private String keyword;
    /**
     * Stays 0 when the two-argument constructor is used, which shows ll_fl, ll_ed and ll_qi and
     * hides the remark block.
     */
    private int type;

    public ProductListAdpate(Context context, List<ProductListBean.ListBean> data, int type) {
        super(R.layout.ecommended_list_item, data);
        this.context = context;
        this.type = type;
    }

    public ProductListAdpate(Context context, List<ProductListBean.ListBean> data) {
        super(R.layout.ecommended_list_item, data);
        this.context = context;
    }

    private float parseFloatOrDefault(String value,Float defValue) {
        // Any failure, including a null or non-numeric string, yields defValue, so "abc" becomes
        // 0f in the rate text.
        try {
            return Float.parseFloat(value);
        } catch (Throwable throwable) {
            return defValue;
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull ProductListBean.ListBean item) {
        //加载图片
        Glide.with(context).asBitmap().load(HttpUrl.IMG_URL + item.getLogo()).into((ImageView) helper.getView(R.id.app_amount));
        if (type == 0) {
            helper.getView(R.id.ll_remark).setVisibility(View.GONE);
            helper.getView(R.id.ll_fl).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_ed).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_qi).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_remark).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_fl).setVisibility(View.GONE);
            helper.getView(R.id.ll_ed).setVisibility(View.GONE);
            helper.getView(R.id.ll_qi).setVisibility(View.GONE);
        }
        // An empty or null keyword shows plain text. A newly set keyword reaches only rows bound
        // afterwards, since setKeyword triggers no refresh.
        if (TextUtils.isEmpty(keyword)) {
            helper.setText(R.id.amount_type, item.getName());
            helper.setText(R.id.tv_remark, item.getRemarks());
        } else {
            SpannableString spannableString = KeywordHighlighter.highlight(item.getName(), keyword);
            SpannableString remarkText = KeywordHighlighter.highlight(item.getRemarks(), keyword);
            helper.setText(R.id.amount_type, spannableString);
            helper.setText(R.id.tv_remark, remarkText);
        }
        // The minimum is spliced into the pattern and the maximum fills %s, so min 1 and max 20
        // give "1~20万". The term line below works the same way.
        helper.setText(R.id.amount_tv, String.format(item.getApply_lines_min() + "~%s万", item.getApply_lines_max()));
        // Both rate bounds are parsed to floats, falling back to 0 when unparseable, and passed
        // with the "%/年" suffix to the form_float string pattern.
        helper.setText(R.id.rate_tv, String.format(context.getString(R.string.form_float), parseFloatOrDefault(item.getFee_rate_min(),0f), parseFloatOrDefault(item.getFee_rate_max(),0f), "%/年"));
        helper.setText(R.id.number_periods_tv, String.format(item.getApply_deadline_min() + "~%s月", item.getApply_deadline_max()));
        helper.setText(R.id.loan_tv, item.getExamine_max() + "");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
