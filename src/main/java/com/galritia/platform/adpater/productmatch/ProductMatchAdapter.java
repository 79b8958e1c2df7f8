/*
 * Binds product listings to rows that show a logo, a name and four min-max ranges, each with a
 * unit suffix. A tap on the whole row sets the channel on the shared RxRetrofitApp singleton to 2
 * and then opens ProductInfoActivity with the product id. A tap on the status text instead reports
 * only the position to the optional listener. The list is held by reference, so changes to it
 * appear only after the matching notify calls.
 */
package com.galritia.platform.adpater.productmatch;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.velvivik.RxRetrofitApp;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.view.activity.productlist.ProductInfoActivity;

import java.util.List;

public class ProductMatchAdapter extends RecyclerView.Adapter<ProductMatchAdapter.InfoViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied; getItemCount and each bind read it directly.
     */
    private List<ProductMatchBean.ListBean> items;
    private OnStatusClickListener clickListener;


    public ProductMatchAdapter(Context context, List<ProductMatchBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_match_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {

        // The logo field holds a path that is joined to HttpUrl.IMG_URL to form the image address,
        // and the image is loaded as a bitmap.
        Glide.with(context).asBitmap().load(HttpUrl.IMG_URL + items.get(position).getLogo()).into(holder.logo);
        holder.amountTypeText.setText(items.get(position).getName());
        // The two bounds are joined by plain string concatenation with no formatting. For example,
        // a minimum of 1 and a maximum of 5 give "1-5万", where the suffix counts in units of ten
        // thousand.
        holder.amountText.setText(items.get(position).getApply_lines_min() + "-" + items.get(position).getApply_lines_max() + "万");
        // For example, 0.5 and 1.2 give "0.5-1.2%/月", a monthly rate range.
        holder.rateText.setText(items.get(position).getFee_rate_min() + "-"+items.get(position).getFee_rate_max()+"%/月");
        // The term range is in months, so 3 and 12 give "3-12月".
        holder.periodsText.setText(items.get(position).getApply_deadline_min() + "-" + items.get(position).getApply_deadline_max() + "月");
        // The review time range is in days, so 1 and 3 give "1-3天".
        holder.loanText.setText(items.get(position).getExamine_min() + "-" + items.get(position).getExamine_max()+"天");

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                intent = new Intent(context, ProductInfoActivity.class);
                // The channel value 2 is written to the app-wide parameters before the activity
                // starts, and it stays set after this click.
                RxRetrofitApp.Singleton.INSTANCE.get().mAppPara.setChannel(2);
                Log.e("xxx", "ProductInfoActivity == id  = " + items.get(position).getId());
                // The receiving screen reads the id under the key "product_id", so that key must
                // match what ProductInfoActivity expects.
                intent.putExtra("product_id", items.get(position).getId());
                context.startActivity(intent);
            }
        });

        // The status tap only reports the position; any action on it is left to the listener.
        holder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null){
                    clickListener.onStatusClick(position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the default type, so every row shares one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The logo comes from the view with id app_amount. The item layout is cast to LinearLayout, so
     * the view with id list_item must be a LinearLayout, or building the holder throws
     * ClassCastException.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView amountText;
        public TextView rateText;
        public TextView periodsText;
        public TextView loanText;
        public TextView amountTypeText;
        public TextView statusText;
        public View itemLayout;

        public InfoViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.app_amount);
            amountText = itemView.findViewById(R.id.amount_tv);
            rateText = itemView.findViewById(R.id.rate_tv);
            periodsText = itemView.findViewById(R.id.number_periods_tv);
            loanText = itemView.findViewById(R.id.loan_tv);
            amountTypeText = itemView.findViewById(R.id.amount_type);
            statusText = itemView.findViewById(R.id.modify_status);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.list_item);

        }
    }
    /**
     * Until this is called, taps on the status text do nothing.
     */
    public void setClickListener(OnStatusClickListener adapterClickListener){
        this.clickListener = adapterClickListener;
    }
    public interface OnStatusClickListener{
        void onStatusClick(int position);
    }

}
