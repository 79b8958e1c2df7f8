/*
 * Binds a CategoryBean to one row holding a four-column grid. Each bind builds a new adapter over
 * the bean's own category list, and the tap handler closes over that list. A tap rewrites the
 * check flag on every item, tells the adapter the new position and only then reads the callback
 * field, which is shared by every row this binder binds.
 */
package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemLibraryTypeTopBinding;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.v2.library.adapter.LibraryTypeTopItemAdapter;

import java.util.List;

/**
 * The category row at the top of the library list: a grid of the categories. Tapping one marks it
 * as the only checked category and hands it to the callback.
 */
public class CategoryBinder extends QuickViewBindingItemBinder<CategoryBean, ItemLibraryTypeTopBinding> {

    /**
     * Read when a tap happens, not when the row is bound, so a callback set after binding still
     * receives taps; while it is null a tap only updates the checks.
     */
    private OnCallback<ProductMatchBean.ProductCategory> onCallback;

    public void setOnCallback(OnCallback<ProductMatchBean.ProductCategory> onCallback) {
        this.onCallback = onCallback;
    }

    @NonNull
    @Override
    public ItemLibraryTypeTopBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The row is not attached here; the RecyclerView attaches it itself.
        return ItemLibraryTypeTopBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemLibraryTypeTopBinding> holder, CategoryBean data) {
        ItemLibraryTypeTopBinding binding = holder.getViewBinding();
        // A fresh adapter and layout manager on each bind mean a recycled row takes nothing over
        // from the category list it showed before.
        LibraryTypeTopItemAdapter adapter = new LibraryTypeTopItemAdapter();
        binding.topList.setLayoutManager(new GridLayoutManager(binding.topList.getContext(), 4));
        binding.topList.setAdapter(adapter);
        // The check flags are written into these items, so the choice stays in the CategoryBean
        // after the row is rebound.
        List<ProductMatchBean.ProductCategory> list = data.getList();
        adapter.setNewInstance(list);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Guards a null list and a stale position: position 5 in a list of 4 returns with
            // nothing changed.
            if (list == null || position < 0 || position >= list.size()) {
                return;
            }
            // With 4 items and a tap on position 2, the flags become false, false, true, false.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setCheck(i == position);
            }
            adapter.setSelectedPosition(position);
            if (onCallback != null) {
                onCallback.onCallback(list.get(position));
            }
        });
    }
}
