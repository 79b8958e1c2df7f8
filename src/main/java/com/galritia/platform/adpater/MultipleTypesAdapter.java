/*
 * Banner adapter whose page type for each position comes from that DataBean's viewType field.
 */
package com.galritia.platform.adpater;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galritia.platform.module.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MultipleTypesAdapter extends BannerAdapter<DataBean, RecyclerView.ViewHolder> {

    private Context context;

    public MultipleTypesAdapter(Context context, List<DataBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    /**
     * getRealPosition maps the banner's looping position back to an index in the data list, so the
     * type is read from the bean actually shown.
     */
    @Override
    public int getItemViewType(int position) {
        return getData(getRealPosition(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, DataBean data, int position, int size) {
        holder.getItemViewType();
    }
}
