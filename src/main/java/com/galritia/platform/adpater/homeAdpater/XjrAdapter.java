/*
 * Shows a list of entries by name only, and a tap on a row's click view reports that row's
 * position to the listener given through setClickListener.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.XjrListBean;

import java.util.List;

public class XjrAdapter extends RecyclerView.Adapter<XjrAdapter.InfoViewHolder> {

    private OnItemClickListener  clickListener;
    private Context context;
    private List<XjrListBean.ListBean> items;

    public XjrAdapter(Context context, List<XjrListBean.ListBean> data) {
        this.context = context;
        this.items = data;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new XjrAdapter.InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.xjr_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        holder.nameText.setText(items.get(position).getName());
        // The listener is rebuilt on every bind, so a recycled row reports its new position.
        holder.clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   // The position passed is the one captured at bind time.
                   clickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public View clickView;

        public InfoViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.text_name);
            clickView = itemView.findViewById(R.id.view);
        }
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Swaps in a new list and rebinds every row; getItemCount reads the size of whichever list is
     * current.
     */
    public void setItems(List<XjrListBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged(); // 通知适配器数据已更新
    }

}
