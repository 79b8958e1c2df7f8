/*
 * Lists the entries of one month in the pocket book, showing each entry's name, its amount and one
 * currency label shared by every row. MonthDataAdapter creates one of these per month row, passing
 * that month's entry list and its coin type. The adapter keeps the given list rather than a copy,
 * and looks up its row views once in the holder constructor.
 */
package com.galritia.platform.adpater.pockebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookMonthBean;

import java.util.List;

public class MonthChildDataAdapter  extends RecyclerView.Adapter<MonthChildDataAdapter.InfoViewHolder> {
    private Context context;
    /**
     * The same label for every row, shown in typeText unchanged.
     */
    private String coinType;
    private List<PocketBookMonthBean.MonthItemBean.ListBean> items;
    private MonthChildDataAdapter.ChildClickListener clickListener;

    public MonthChildDataAdapter(Context context, List<PocketBookMonthBean.MonthItemBean.ListBean> infos, String type){
        this.context = context;
        this.items = infos;
        this.coinType = type;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, final int position) {
        holder.titleText.setText(items.get(position).getName());
        // Converted with String.valueOf so the amount appears as text. A bare int passed to
        // setText would be read as a string resource id instead.
        holder.amountText.setText(String.valueOf(items.get(position).getAmount()));
        // Every row gets the adapter-wide label, not a per-entry one.
        holder.typeText.setText(coinType);

    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pocket_month_list_child_item, null,false));
    }


    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView amountText;
        public TextView typeText;

        public InfoViewHolder(View itemView) {
            super(itemView);
            // Each id is looked up once per holder. findViewById returns null if the row layout
            // lacks the id, and binding would then fail on that field.
            titleText = (TextView)itemView.findViewById(R.id.coin_value);
            amountText = (TextView)itemView.findViewById(R.id.coin_num);
            typeText = (TextView)itemView.findViewById(R.id.coin_type);

        }
    }

    public void setClickListener(ChildClickListener listener){
        this.clickListener = listener;
    }

    public interface ChildClickListener {
        void onChildClick(int position);
    }
}
