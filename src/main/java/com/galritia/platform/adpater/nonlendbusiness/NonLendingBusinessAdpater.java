/*
 * Shows product entries in a RecyclerView, one row each with a logo, a name and a description. A
 * list given through setData replaces the current one, and both getItemCount and onBindViewHolder
 * read from it. setData does not notify the RecyclerView of the change, so the caller does that
 * afterwards. A click on a row's list_item view is passed to an optional listener along with the
 * row position.
 */
package com.galritia.platform.adpater.nonlendbusiness;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvivik.Api.HttpUrl;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.common.Bean.productlist.ProductListBean;

import com.veltefen.aar.core.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 非放贷业务列表适配器
 */
public class NonLendingBusinessAdpater extends RecyclerView.Adapter<NonLendingBusinessAdpater.InfoViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    public List<ProductListBean.ListBean> items = new ArrayList<>();
    public OnItemClickListener listener;

    public Context context;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        Log.e("xxx", "getItemCount mCommentList =" + items.size());
        return items.size();
    }

    @Override
    public void onBindViewHolder(final InfoViewHolder holder, final int position) {
        Log.e("xxx", "xxx position =" +
                position);

        // The image address is IMG_URL with the entry's logo path appended directly, with no
        // separator added between them.
        ImageLoader2.load(GalriTiaApplication.getContext(), HttpUrl.IMG_URL + items.get(position).getLogo(), holder.icon);
        holder.title.setText(items.get(position).getName());
        holder.info.setText(items.get(position).getDescribe());

        // The listener field is read when the click happens, so a listener set after binding still
        // receives clicks.
        holder.listItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // This is the position captured when the row was bound, not one looked up at
                    // click time.
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public InfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing parent lets its layout params apply, while false leaves attaching the view to
        // the RecyclerView.
        View view = inflater.inflate(R.layout.non_lend_business_list_item, parent, false);
        return new InfoViewHolder(view);
    }

    public class InfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, info;
        public View listItem;

        public InfoViewHolder(View itemView) {
            super(itemView);
            // The logo image view is found under the id app_amount.
            icon = itemView.findViewById(R.id.app_amount);
            info = itemView.findViewById(R.id.product_info);
            title = itemView.findViewById(R.id.product_title);

            listItem = itemView.findViewById(R.id.list_item);

        }
    }

    public NonLendingBusinessAdpater(Context context) {
        this.context = context;
    }

    public void setData(List<ProductListBean.ListBean> items) {
        // The list is kept by reference, and a null list fails on the size() call below.
        this.items = items;
        Log.e("xxx", "setData mCommentList =" + items.size());
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
