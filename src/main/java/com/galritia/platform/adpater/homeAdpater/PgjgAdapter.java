/*
 * Lists entries with a logo, name, price and checkbox. Checks can change only while locked is
 * true. In that state a row tap toggles the box, and each change updates selected and passes the
 * whole map to the listener. While unlocked, checkboxes are not clickable and a row tap shows a
 * toast instead. setSelected and setLocked both replace state and rebind every row.
 */
package com.galritia.platform.adpater.homeAdpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.homeecommend.PgjgBean;
import com.galritia.platform.module.common.utils.CustomToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PgjgAdapter extends RecyclerView.Adapter<PgjgAdapter.InfoViewHolder> {
    /**
     * Keys are adapter positions. Only checked positions are present, each mapped to true.
     */
    private Map<Integer, Boolean> selected = new HashMap<>();
    private Context context;
    private List<PgjgBean.ListBean> items;
    private SelectionListener listener;
    /**
     * Gates every selection change; it starts false.
     */
    private boolean locked;

    public PgjgAdapter(Context context, List<PgjgBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(PgjgAdapter.InfoViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(items.get(position).getLogo())) {
            Glide.with(context).asBitmap().load(HttpUrl.IMG_URL + items.get(position).getLogo()).into(holder.logo);
        } else {
            Glide.with(context).clear(holder.logo);
            holder.logo.setImageDrawable(null);
        }
        holder.nameView.setText(items.get(position).getName());
        holder.priceView.setText(String.valueOf(items.get(position).getPrice()));
        if (locked){
            holder.checkBox.setClickable(true);
        }else {
            holder.checkBox.setClickable(false);
        }
        // This listener is attached before the setChecked below, so restoring a changed state
        // fires it. While locked, that call reaches listener, so setListener must come before
        // setLocked(true).
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (locked){
                    if (isChecked) {
                        selected.put(position, true);
                    } else {
                        selected.remove(position);
                    }
                    listener.onSelectionChanged(selected);
                }
            }
        });
        // A null map from setSelected is treated as nothing checked when binding.
        if (selected != null && selected.containsKey(position)&&selected.get(position)){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setChecked fires the checkbox listener above, and that listener updates the map
                // and notifies.
                if (locked){
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                    } else {
                        holder.checkBox.setChecked(true);
                    }
                }else {
                    CustomToast.toastMessage(context,"请先锁定信息");
                }
            }
        });
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public CheckBox checkBox;
        public TextView nameView;
        public TextView priceView;
        public TextView timeView;
        public View rootView;

        public InfoViewHolder(View view) {
            super(view);
            logo = view.findViewById(R.id.image);
            checkBox = view.findViewById(R.id.checkbox);
            nameView = view.findViewById(R.id.text_name);
            priceView = view.findViewById(R.id.text_price);
            timeView = view.findViewById(R.id.text_time);
            rootView = view.findViewById(R.id.view);
        }
    }

    @Override
    public PgjgAdapter.InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PgjgAdapter.InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pgjg_list_item, parent, false));
    }

    /**
     * Rebinds so every checkbox picks up the new clickability.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener itemClickListener) {
        listener = itemClickListener;
    }

    public void setItems(List<PgjgBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Adopts the caller's map by reference, so later checks modify that same map.
     */
    public void setSelected(Map<Integer, Boolean> integerList) {
        this.selected = integerList;
        notifyDataSetChanged();
    }

    public interface SelectionListener {
        void onSelectionChanged(Map<Integer, Boolean> selected);
    }
}
