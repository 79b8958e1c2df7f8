/*
 * Shows the user's products in rows. Each row holds the name, an online status, ranges for amount,
 * rate and term, browse, match and comment counts, and a logo loaded with HttpUrl.IMG_URL. Holder
 * fields are filled by ButterKnife.bind in the holder's constructor. A tap on the row forwards its
 * position to ProductClickListener, while the rule label opens PiPeiRuleActivity with the product
 * pid. is_lending decides whether the description or the rl block is shown.
 */
package com.galritia.platform.adpater.personalcenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltefen.aar.core.ImageLoader2;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.personalcenter.PersonalProductBean;
import com.galritia.platform.view.activity.me.PiPeiRuleActivity;

import java.util.List;

public class PersonalProductAdapter extends RecyclerView.Adapter<PersonalProductAdapter.InfoViewHolder> {

    private Context context;
    private List<PersonalProductBean.ProductItem> products;
    private ProductClickListener clickListener;


    public PersonalProductAdapter(Context context, List<PersonalProductBean.ProductItem> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows inflate persoinal_product_list_item, which must contain every id named by the
        // holder's @BindView fields.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.persoinal_product_list_item, viewGroup, false);
        return new InfoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InfoViewHolder infoViewHolder, int position) {
        infoViewHolder.mProductName.setText(products.get(position).getName());
        // TextUtils.equals is null-tolerant, so a null online value, like any value other than
        // "1", gets the second label.
        if (TextUtils.equals(products.get(position).getOnline(),"1")){
            infoViewHolder.mAuditResults.setText("上线显示中");
        }else {
            infoViewHolder.mAuditResults.setText("下线未显示");

        }
        // Each range joins min and max with "~" plus a unit; for example, min 5 and max 20 gives
        // "5~20万", and the rate and term lines follow the same pattern with their own units.
        infoViewHolder.mAmountTv.setText(products.get(position).getApply_lines_min() + "~" + products.get(position).getApply_lines_max() + "万");
        infoViewHolder.mRateTv.setText(products.get(position).getFee_rate_min() + "~" + products.get(position).getFee_rate_max() + "%/年");
        infoViewHolder.mNumberPeriodsTv.setText(products.get(position).getApply_deadline_min() + "~" + products.get(position).getApply_deadline_max() + "月");
        infoViewHolder.mLoanTv.setText(products.get(position).getExamine_max());
        // Appending "" turns the value into text, so setText shows the characters instead of
        // reading a number as a resource id; the next two lines do the same.
        infoViewHolder.mFangWenLiangTv.setText(products.get(position).getBrowse() + "");
        infoViewHolder.mShearTv.setText(products.get(position).getMatch() + "");
        infoViewHolder.mComment.setText(products.get(position).getComment() + "");
        // The logo is loaded with the application instance from GalriTiaApplication, not with the
        // adapter's context.
        ImageLoader2.load(GalriTiaApplication.getInstance(), HttpUrl.IMG_URL + products.get(position).getLogo(), infoViewHolder.mLogo);
        infoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before setClickListener is called, or after it is set to null, are ignored.
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
        infoViewHolder.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PiPeiRuleActivity.class);
                // The product's pid is passed under the "pid" key for the rule screen.
                intent.putExtra("pid", products.get(position).getPid());
                context.startActivity(intent);
            }
        });

        // is_lending 2 shows the description text and removes the rl block from layout; any other
        // value restores the rl block and hides the description.
        if (products.get(position).getIs_lending() == 2) {
            infoViewHolder.text_content.setVisibility(View.VISIBLE);
            infoViewHolder.rl.setVisibility(View.GONE);
            // The description is set only in this branch; in the other branch the text view keeps
            // old content, but it is hidden.
            infoViewHolder.text_content.setText(products.get(position).getDescribe());
        } else {
            infoViewHolder.text_content.setVisibility(View.GONE);
            infoViewHolder.rl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per product; the list is the caller's reference, so changes need a notify call
        // to show.
        return products.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * The logo is bound through R.id.app_amount, which must be an ImageView in the row layout.
         */
        @BindView(R.id.app_amount)
        public ImageView mLogo;
        @BindView(R.id.product_name)
        public TextView mProductName;
        @BindView(R.id.audit_results)
        public TextView mAuditResults;
        @BindView(R.id.amount_tv)
        public TextView mAmountTv;
        @BindView(R.id.rate_tv)
        public TextView mRateTv;
        @BindView(R.id.tv_person_rule)
        public TextView tvRule;
        @BindView(R.id.number_periods_tv)
        public TextView mNumberPeriodsTv;
        @BindView(R.id.loan_tv)
        public TextView mLoanTv;
        @BindView(R.id.fangwenliang_tv)
        public TextView mFangWenLiangTv;
        @BindView(R.id.shear_tv)
        public TextView mShearTv;
        @BindView(R.id.comment)
        public TextView mComment;
        @BindView(R.id.text_content)
        public TextView text_content;
        @BindView(R.id.rl)
        public RelativeLayout rl;

        public InfoViewHolder(View view) {
            super(view);
            // bind fills every @BindView field here, so the fields are ready before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * set ClickListener
     *
     * @param adapterClickListener adapterClickListener
     */
    public void setClickListener(ProductClickListener adapterClickListener) {
        // Replaces any previous listener; passing null turns row taps off, because of the null
        // check in onBindViewHolder.
        clickListener = adapterClickListener;
    }

    public interface ProductClickListener {
        void onItemClick(int position);
    }
}
