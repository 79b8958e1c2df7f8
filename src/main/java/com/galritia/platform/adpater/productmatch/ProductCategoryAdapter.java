/*
 * Shows product categories in a RecyclerView, one row per category with a Glide-loaded icon and a
 * name, and highlights the row whose position equals selectedItem. A row click passes the category
 * and its position to the optional listener. The adapter never changes the selection by itself.
 * The caller stores the new index with setSelectedItem, and the highlight moves only after the
 * affected rows are bound again.
 */
package com.galritia.platform.adpater.productmatch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galritia.platform.R;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;

import java.util.List;

public class ProductCategoryAdapter extends RecyclerView.Adapter<ProductCategoryAdapter.InfoViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's current
     * list.
     */
    private List<ProductMatchBean.ProductCategory> categories;

    private OnCategoryClickListener clickListener;
    /**
     * Compared with the bind position, so any value outside 0 to size minus 1 also leaves every
     * row unhighlighted.
     */
    private int selectedItem = -1; // 初始选中状态为-1，表示未选中任何项

    public ProductCategoryAdapter(Context context, List<ProductMatchBean.ProductCategory> categories) {
        this.context = context;
        this.categories = categories;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_product_category_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        // The icon value is passed to Glide as it is, with no base address added, and is decoded
        // as a bitmap into the row's image view.
        Glide.with(context).asBitmap().load(categories.get(position).getIcon()).into(holder.icon);
        holder.nameText.setText(categories.get(position).getName());
        // The click handler captures the position given at bind time and reads the category from
        // the list again when the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setClickListener has supplied a listener.
                if(clickListener != null){
                    clickListener.onCategoryClick(categories.get(position),position);
                }
            }
        });

        // 根据选中状态设置背景和文字颜色
        if (position == selectedItem) {
            holder.itemView.setBackgroundResource(R.drawable.shape_white_shadow_bg_5);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_FEBB0B));
        } else {
            // Both branches set the background and the colour because holders are recycled;
            // without this branch a reused row would keep the highlight of the row it last showed.
            holder.itemView.setBackgroundResource(R.drawable.shape_white_no_top);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so all rows share one layout and one holder type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    /**
     * Looks up the row's views once per holder from activity_product_category_item, so binding
     * does not search the view tree again.
     */
    public  class InfoViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView icon;
        public View layout;

        public InfoViewHolder(View v) {
            super(v);
            this.icon = (ImageView)v.findViewById(R.id.catrgory_img);
            this.nameText = (TextView)v.findViewById(R.id.catrgory_name);
            this.layout = (View)v.findViewById(R.id.catrgory_lay);
        }
    }
    public void setClickListener(OnCategoryClickListener adapterClickListener){
         this.clickListener = adapterClickListener;
    }
    public interface OnCategoryClickListener{
        void onCategoryClick(ProductMatchBean.ProductCategory data,int position);
    }


    // 提供一个方法来更新选中状态
    public void setSelectedItem(int selectItem) {
        // Only stores the index and redraws nothing; call notifyItemChanged on the old and new
        // positions, or notifyDataSetChanged, so that onBindViewHolder repaints them.
        this.selectedItem = selectItem;
    }
}
