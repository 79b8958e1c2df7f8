/*
 * Lists a year's pocket book totals, one row per item with its amount, an income-or-expense label
 * and its name. The label is the same for every row. Tapping a row opens PocketBookMonthActivity
 * for that item. It passes the adapter's type, the year given at construction and the item's name
 * as extras under "PocketBookType", "PocketBook_Years" and "PocketBook_Month". The adapter keeps
 * the caller's list directly and uses a single view type.
 */
package com.galritia.platform.adpater.pockebook;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.pocketbook.PocketBookBean;
import com.galritia.platform.view.activity.pocketbook.PocketBookMonthActivity;

import java.util.List;

/**
 * 功能：账本数据的适配器
 */
public class PocketBookDataAdapter extends RecyclerView.Adapter<PocketBookDataAdapter.InfoViewHolder> {

    private Context context;
    private List<PocketBookBean.PocketBookInfo> infos;
    private PocketBookDataAdapter.PocketBookClickListener clickListener;
    /**
     * This default is always replaced by the constructor argument.
     */
    private int type = 1; //1 支出，其他为收入
    /**
     * Year given as date at construction. It is sent unchanged with every row's click.
     */
    private String year;

    public PocketBookDataAdapter(Context context, List<PocketBookBean.PocketBookInfo> infos, String date,int type){
        this.context = context;
        this.infos = infos;
        this.type= type;
        this.year = date;
    }


    @Override
    public int getItemCount() {
        return infos.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(InfoViewHolder holder, final int position) {
        holder.amountText.setText(String.valueOf(infos.get(position).getAmount()));
        // Any value other than 1 counts as income, so 0 and 2 both show "收入".
        if(type == 1){
            holder.typeText.setText("支出");
        }else {
            holder.typeText.setText("收入");
        }
        holder.monthText.setText(infos.get(position).getName());

        //跳转到月份列表
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launched from the adapter's context. The extras are the only values passed here
                // to the month screen.
                Intent intent = new Intent(context, PocketBookMonthActivity.class);
                intent.putExtra("PocketBookType",type);
                intent.putExtra("PocketBook_Years",year);
                // Uses the position captured at bind time, so the list must be rebound after items
                // are inserted or removed.
                intent.putExtra("PocketBook_Month",infos.get(position).getName());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pocket_calendar_list_item, parent,false));
    }


    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView typeText;
        public TextView monthText;
        public View itemLayout;

        public InfoViewHolder(View itemView) {
            super(itemView);
            amountText = (TextView)itemView.findViewById(R.id.coin_value);
            typeText = (TextView)itemView.findViewById(R.id.coin_type);
            monthText = (TextView)itemView.findViewById(R.id.mounth_type);
            // The cast requires item_lay to be a RelativeLayout, or creating the holder throws a
            // ClassCastException. The field itself is a plain View because only a click listener
            // is set on it.
            itemLayout = (RelativeLayout)itemView.findViewById(R.id.item_lay);

        }
    }

    public void setClickListener(PocketBookDataAdapter.PocketBookClickListener listener){
        this.clickListener = listener;
    }

    public interface PocketBookClickListener {
        void onPocketBookClick(int position);
    }
}
