/*
 * Lists recommended products as cards showing a company icon and product name. Each card also
 * shows amount, fee-rate and term ranges built from the item's min/max pairs, plus the max of its
 * examine field. Tapping a card opens ProductInfoActivity with the item's pid under "product_id".
 * setItems swaps the list and rebinds.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.EcommendBean;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;

import java.util.List;

public class EcommendAdapter extends RecyclerView.Adapter<EcommendAdapter.InfoViewHolder> {
    private Context context;
    private ItemClickListener clickListener;
    private List<EcommendBean.EcommendItme> items;

    public EcommendAdapter(Context context, List<EcommendBean.EcommendItme> recommend) {
        this.context = context;
        items = recommend;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(InfoViewHolder holder, final int position) {
        // An empty icon clears any pending Glide load and the drawable, so a reused card shows no
        // earlier logo.
        if (!TextUtils.isEmpty(items.get(position).getCompany_icon())) {
            Glide.with(context).asBitmap().load(HttpUrl.IMG_URL + items.get(position).getCompany_icon()).into(holder.logo);
        } else {
            Glide.with(context).clear(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        // These visibilities are set on every bind, so a recycled card always ends up with the
        // remark section hidden and the other two shown.
        holder.remarkLayout.setVisibility(View.GONE);
        holder.limitLayout.setVisibility(View.VISIBLE);
        holder.feeLayout.setVisibility(View.VISIBLE);
        holder.amountTypeView.setText(items.get(position).getProduct_name());
        // min is concatenated into the pattern, then max fills the %s. For example, min 5 and max
        // 20 give "5~20万".
        String ed = items.get(position).getApply_lines().getMin() + "~%s万";
        String limitAmount = String.format(ed, items.get(position).getApply_lines().getMax());
        holder.amountView.setText(limitAmount);
        // The form_float resource supplies the pattern, which receives fee min, max and the "%/年"
        // suffix as arguments. Because the suffix is an argument and not part of the pattern, its
        // '%' is not parsed as a format token.
        String fs = context.getString(R.string.form_float);
        String feeAmount = String.format(fs, items.get(position).getFee_rate().getMin(), items.get(position).getFee_rate().getMax(), "%/年");
        holder.rateView.setText(feeAmount);
        // Built the same way as the amount: min 3 and max 36 give "3~36月".
        String ps = items.get(position).getApply_deadline().getMin() + "~%s月";
        String loanTime = String.format(ps, items.get(position).getApply_deadline().getMax());
        holder.periodsView.setText(loanTime);
        holder.loanView.setText(items.get(position).getExamine().getMax());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ProductInfoActivity.class);
                intent.putExtra("product_id", items.get(position).getPid());
                context.startActivity(intent);
            }
        });
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public LinearLayout remarkLayout;
        public LinearLayout feeLayout;
        public LinearLayout limitLayout;
        public TextView amountView;
        public TextView rateView;
        public TextView periodsView;
        public TextView loanView;
        public TextView amountTypeView;
        public View itemLayout;

        public InfoViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.app_amount);
            remarkLayout = view.findViewById(R.id.ll_remark);
            feeLayout = view.findViewById(R.id.ll_fl);
            limitLayout = view.findViewById(R.id.ll_ed);
            amountView = view.findViewById(R.id.amount_tv);
            rateView = view.findViewById(R.id.rate_tv);
            periodsView = view.findViewById(R.id.number_periods_tv);
            loanView = view.findViewById(R.id.loan_tv);
            amountTypeView = view.findViewById(R.id.amount_type);
            // The cast requires list_item to be a LinearLayout in the layout, even though the
            // field is typed View.
            itemLayout = (LinearLayout) view.findViewById(R.id.list_item);
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ecommended_list_item, parent, false));
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    public void setItems(List<EcommendBean.EcommendItme> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
