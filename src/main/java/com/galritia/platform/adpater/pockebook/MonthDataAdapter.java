/*
 * Shows the months of a pocket book. Each row carries the month's name, its id text and a nested
 * vertical list of that month's entries. Binding a row builds a fresh MonthChildDataAdapter and
 * LinearLayoutManager for the row's inner RecyclerView. The coin type given at construction is
 * passed along, so every inner row shows that label. The outer adapter keeps the caller's list of
 * months without copying it.
 */
package com.galritia.platform.adpater.pockebook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookMonthBean;

import java.util.List;

/**
 * 功能：账本月份的 列表 适配器
 */
public class MonthDataAdapter extends RecyclerView.Adapter<MonthDataAdapter.InfoViewHolder> {
    private Context context;
    private List<PocketBookMonthBean.MonthItemBean> months;
    private MonthDataAdapter.MonthClickListener clickListener;
    /**
     * Passed unchanged to every child adapter, which prints it on each entry row.
     */
    private String coinType;

    public MonthDataAdapter(Context context, List<PocketBookMonthBean.MonthItemBean> infos,String type){
        this.context = context;
        this.months = infos;
        this.coinType = type;
    }


    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, final int position) {
        holder.titleText.setText(months.get(position).getName());
        holder.timeText.setText(months.get(position).getId());

        // A new child adapter on every bind replaces whatever the recycled holder showed before.
        // This way no entries from another month remain in this row.
        MonthChildDataAdapter adapter = new MonthChildDataAdapter(context,months.get(position).getList(),coinType);
        // The layout manager is also recreated on each bind. A RecyclerView holds one layout
        // manager at a time, and setting a new one replaces the old.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerView.setLayoutManager(layoutManager);
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pocket_month_list_item, parent,false));
    }


    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView timeText;
        public RecyclerView recyclerView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView)itemView.findViewById(R.id.data_today);
            timeText = (TextView)itemView.findViewById(R.id.data_time);
            // Inner list that receives a child adapter in onBindViewHolder.
            recyclerView = (RecyclerView)itemView.findViewById(R.id.recyclerview);

        }
    }

    public void setClickListener(MonthDataAdapter.MonthClickListener listener){
        this.clickListener = listener;
    }

    public interface MonthClickListener {
        void onMonthClick(int position);
    }
}
