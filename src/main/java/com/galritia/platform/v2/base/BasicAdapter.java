/*
 * List adapter base where each row's views come from a subclass-made ViewBinding instead of a
 * layout id; the binding is kept in a BasicViewHolder when the row is created and handed back,
 * with the item and its position, to bindItem on each bind.
 */
package com.galritia.platform.v2.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BasicAdapter<T, VB extends ViewBinding> extends BaseQuickAdapter<T, BasicViewHolder<VB>> {

    public BasicAdapter() {
        // Layout id 0 goes unused because onCreateDefViewHolder builds each row from
        // createBinding.
        super(0);
    }

    public BasicAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    @Override
    public void convert(@NonNull BasicViewHolder<VB> holder, T item) {
        VB binding = holder.getViewBinding();
        int pos = holder.getAdapterPosition();
        bindItem(binding, item, pos);
    }

    /**
     * 数据与item绑定
     * @param binding  item view的binding
     * @param item 该item数据
     * @param pos 所在的位置
     */
    public abstract void bindItem(VB binding, T item, int pos);

    @NonNull
    @Override
    public BasicViewHolder<VB> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        VB binding = createBinding(inflater, parent);
        return new BasicViewHolder(binding);
    }

    public abstract VB createBinding(LayoutInflater inflater,  ViewGroup parent);
}
