/*
 * Lists consultation records, each showing an image, a name, a formatted creation time and a
 * reply-status badge. Tapping a row opens AddConsultActivity with the whole record as the "data"
 * extra. Images are server paths prefixed with HttpUrl.IMG_URL. setItems swaps the list and
 * rebinds every row.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.ConsultListBean;
import com.galritia.platform.module.common.utils.HeDateUtils;
import com.galritia.platform.view.activity.house.AddConsultActivity;

import java.io.Serializable;
import java.util.List;

public class ConsultAdapter extends RecyclerView.Adapter<ConsultAdapter.InfoViewHolder> {
    private Context context;
    private ItemClickListener clickListener;
    private List<ConsultListBean.ListBean> items;

    public ConsultAdapter(Context context,List<ConsultListBean.ListBean> items) {
        this.context = context;
        this.items = items;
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
    public void onBindViewHolder(ConsultAdapter.InfoViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(items.get(position).getImg())){
            Glide.with(context).asBitmap().load(HttpUrl.IMG_URL + items.get(position).getImg()).into(holder.image);
        } else {
            // Holders are reused, so both the pending Glide request and the drawable are cleared.
            // Otherwise an image still loading for the row's earlier record could appear here.
            Glide.with(context).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.nameView.setText(items.get(position).getName());
        // The raw create_time is formatted by HeDateUtils.times2, which decides the displayed
        // format.
        holder.dateView.setText(HeDateUtils.times2(items.get(position).getCreate_time()));
        // State 0 gets the unreplied label on button_bg. Any other value gets the replied label on
        // the gray background.
        if (items.get(position).getState()==0){
            holder.statusView.setText("未回复");
          holder.statusView.setBackgroundResource(R.drawable.button_bg);
        }else {
            holder.statusView.setText("已回复");
            holder.statusView.setBackgroundResource(R.drawable.button_bg_gray);
        }
        holder.clickView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddConsultActivity.class);
                // The record is cast to Serializable, so its class must implement it or the cast
                // throws when the row is tapped.
                intent.putExtra("data", (Serializable) items.get(position));
                context.startActivity(intent);
            }
        });
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nameView;
        public TextView dateView;
        public TextView statusView;
        public View clickView;

        public InfoViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            nameView = view.findViewById(R.id.text_name);
            dateView = view.findViewById(R.id.text_date);
            statusView = view.findViewById(R.id.text_bt);
            clickView = view.findViewById(R.id.view);
        }
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_list_item, parent, false));
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void setItems(List<ConsultListBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
