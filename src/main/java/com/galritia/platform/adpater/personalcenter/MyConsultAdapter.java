/*
 * Lists consultation records from AssessBean.ListBean. Each row shows the first image parsed from
 * the record's JSON img string, the name, the formatted create time, and a status badge chosen by
 * state. Tapping the row's click area opens AddAssessActivity with the record id and an isAdd flag
 * that is true only for state 0. The list is held by reference and replaced through setItems.
 */
package com.galritia.platform.adpater.personalcenter;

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
import com.galritia.platform.module.common.Bean.personalcenter.AssessBean;
import com.galritia.platform.module.common.utils.HeDateUtils;
import com.galritia.platform.view.activity.personalcenter.AddAssessActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MyConsultAdapter extends RecyclerView.Adapter<MyConsultAdapter.InfoViewHolder> {
    private Context context;
    private List<AssessBean.ListBean> items;
    private MyConsultClickListener clickListener;

    public MyConsultAdapter(Context application, List<AssessBean.ListBean> items) {
        this.context = application;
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
    public void onBindViewHolder(InfoViewHolder holder, int position) {
        // The img field holds a JSON array string; for example, ["a.jpg","b.jpg"] yields "a.jpg".
        // An empty array or invalid JSON throws JSONException, which is caught, so myImg stays
        // empty.
        String myImg = "";
        try {
            JSONArray jsonArray = new JSONArray(items.get(position).getImg());
            myImg = jsonArray.getString(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no image, the pending Glide load is cleared and the drawable removed, so a recycled
        // row does not keep the previous record's picture.
        if (!TextUtils.isEmpty(myImg)){
            Glide.with(context).asBitmap().load(HttpUrl.IMG_URL+myImg).into(holder.image);
        } else {
            Glide.with(context).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.nameText.setText(items.get(position).getName());
        // create_time is passed through HeDateUtils.times2 before display.
        holder.dateText.setText(HeDateUtils.times2(items.get(position).getCreate_time()));
        // Only state 0 gets the first label and button_bg; every other state value gets the second
        // label and the gray background.
        if (items.get(position).getState() == 0) {
            holder.statusText.setText("未回复");
            holder.statusText.setBackgroundResource(R.drawable.button_bg);
        } else {
            holder.statusText.setText("已回复");
            holder.statusText.setBackgroundResource(R.drawable.button_bg_gray);
        }
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddAssessActivity.class);
                intent.putExtra("id", items.get(position).getId());
                // isAdd is true only for state 0, matching the badge chosen above, so the opened
                // screen can tell the two cases apart.
                intent.putExtra("isAdd", items.get(position).getState() == 0);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows inflate consult_list_item, which must contain every id looked up in the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_list_item, parent, false);
        return new InfoViewHolder(view);
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView nameText;
        public TextView dateText;
        public TextView statusText;
        public View clickArea;

        public InfoViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            nameText = (TextView) view.findViewById(R.id.text_name);
            dateText = (TextView) view.findViewById(R.id.text_date);
            statusText = (TextView) view.findViewById(R.id.text_bt);
            // R.id.view is the only tap target; taps elsewhere on the row do nothing.
            clickArea = (View) view.findViewById(R.id.view);
        }
    }

    /**
     * set ClickListener
     */
    public void setClickListener(MyConsultClickListener adapterClickListener) {
        clickListener = adapterClickListener;
    }

    public interface MyConsultClickListener {
        void onItemClick(int position);
    }


    /**
     * 替换列表并刷新
     */
    public void setItems(List<AssessBean.ListBean> items) {
        // Swaps the list reference and redraws all rows.
        this.items = items;
        notifyDataSetChanged();
    }
}
