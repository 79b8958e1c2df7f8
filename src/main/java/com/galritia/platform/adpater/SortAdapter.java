/*
 * Renders filter groups, each a title over a three-column grid of options, and tracks which option
 * is chosen. Selection state is split between selectedPositions, a caller-supplied list with one
 * chosen-option index per group, and selectedMap, which maps a group's key to the chosen option's
 * value. Every bind builds a new SortItemAdapter for the row's grid and records it in subAdapters,
 * so clearSelection can reset every attached grid. setSelectedPositions must be called before any
 * group that has items is bound. After any click on an option, at most one group holds a
 * selection.
 */
package com.galritia.platform.adpater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galritia.platform.R;
import com.galritia.platform.GalriTiaApplication;
import com.galritia.platform.module.ProductSortBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SortAdapter extends BaseQuickAdapter<ProductSortBean.ListBean, BaseViewHolder> {

    /**
     * Indexed by adapter position, so it must have at least one entry per group. The list is read
     * and written in place.
     */
    private List<Integer> selectedPositions;
    /**
     * Emptied whenever a click changes the selection, so after a click it holds at most one key.
     */
    private Map<String, String> selectedMap = new HashMap<>();
    /**
     * Grid adapters attached to currently bound rows. clearSelection walks this list.
     */
    public List<SortItemAdapter> subAdapters = new ArrayList();
    public SortAdapter( int layoutResId, List<ProductSortBean.ListBean> data) {
        super(layoutResId, data);
    }

    public Map<String, String> getSelectedMap() {
        return selectedMap;
    }

    @Override
    public void convert(final BaseViewHolder helper, ProductSortBean.ListBean item) {
        helper.setText(R.id.tv_item_sort_title, item.getTitle());
        if (item.getItem() != null) {
            final List<ProductSortBean.ListBean.ItemBean> mList = item.getItem();
            final RecyclerView multiRecyclerView = helper.getView(R.id.recyclerview_sort_item);
            final SortItemAdapter subAdapter = new SortItemAdapter(item.getKey(), mList);
            multiRecyclerView.setLayoutManager(new GridLayoutManager(GalriTiaApplication.getAppContext(), 3));
            // A recycled row still carries the adapter from its earlier bind. Removing that
            // adapter first keeps one entry per attached grid instead of growing on every rebind.
            subAdapters.remove(multiRecyclerView.getAdapter());
            multiRecyclerView.setAdapter(subAdapter);
            subAdapters.add(subAdapter);
            // 100 marks a group with no selected item
            if (selectedPositions.get(helper.getAdapterPosition()) != 100) {
                subAdapter.setSelectedIndex(selectedPositions.get(helper.getAdapterPosition()));
                selectedMap.put(subAdapter.getKey(), subAdapter.getSelectedItem().getVal());
            }

            subAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> adapter, @NonNull final View view, final int position) {
                    // Tapping the option that is already chosen turns it off. The group returns to
                    // 100 and the whole map is emptied.
                    if (selectedPositions.get(helper.getAdapterPosition()) == position) {
                        selectedPositions.set(helper.getAdapterPosition(), 100);
                        subAdapter.setSelectedIndex(100);
                        selectedMap.clear();
                    } else {
                        // A new choice first resets every group and then rebinds all rows, so
                        // other grids lose their highlight. For example, groups [2,100,100] with
                        // option 1 tapped in group 1 become [100,1,100], and the map holds only
                        // group 1's key.
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            selectedPositions.set(i, 100);
                        }
                        selectedMap.clear();
                        selectedPositions.set(helper.getAdapterPosition(), position);
                        notifyDataSetChanged();
                        subAdapter.setSelectedIndex(position);
                        selectedMap.put(subAdapter.getKey(), subAdapter.getSelectedItem().getVal());
                    }
                    subAdapter.notifyDataSetChanged();
                }
            });


        } else {
            // Groups with no option list detach any grid adapter and drop it from subAdapters.
            RecyclerView multiRecyclerView = helper.getView(R.id.recyclerview_sort_item);
            subAdapters.remove(multiRecyclerView.getAdapter());
            multiRecyclerView.setAdapter(null);
        }
    }

    /**
     * The list is kept by reference, so changes made here and by the caller are shared.
     */
    public void setSelectedPositions(List<Integer> selectedPositions) {
        this.selectedPositions = selectedPositions;
    }
    /**
     * Works in place: it empties the map, sets every group entry to 100 when the list exists, and
     * gives each tracked grid index -1 before refreshing it.
     */
    public void clearSelection() {
        this.selectedMap.clear();
        if (selectedPositions != null) {
            for (int i = 0; i < selectedPositions.size(); i++) {
                selectedPositions.set(i, 100);
            }
        }
        if (subAdapters.size() > 0) {
            for (SortItemAdapter subAdapter : subAdapters) {
                subAdapter.setSelectedIndex(-1);
                subAdapter.notifyDataSetChanged();
            }
        }
    }
}
