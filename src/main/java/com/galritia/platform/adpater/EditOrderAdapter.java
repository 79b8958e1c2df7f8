/*
 * Renders filter groups, each as a title above a nested four-column grid of selectable items drawn
 * by a FilterItemAdapter. Selection is kept in three places that must agree: each item's select
 * flag, the selectionStates matrix (group position, then item position) and the flat selectedItems
 * list. convert rebuilds the nested grid on every bind and restores flags from selectionStates,
 * and the item click listener toggles all three together. clearSelection resets them and redraws
 * the nested grids, and setSelectionStates must be called before the first bind.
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
import com.galritia.platform.module.ProductNewMatchBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditOrderAdapter extends BaseQuickAdapter<ProductNewMatchBean.ProductBean, BaseViewHolder> {

    /**
     * Every item from the groups bound so far, held once each; clearSelection walks it to reset
     * flags.
     */
    public List<ProductNewMatchBean.ProductBean.ItemBean> allItems =new ArrayList<>();
    public List<ProductNewMatchBean.ProductBean.ItemBean> selectedItems =new ArrayList<>();
    /**
     * Nested grid adapters currently attached to bound rows, so clearSelection can redraw them.
     */
    public List<FilterItemAdapter> itemAdapters =new ArrayList<>();

    /**
     * One Boolean list per group, indexed by adapter position; convert reads it without a null
     * check, and no inner list may be longer than its group's items.
     */
    private List<List<Boolean>> selectionStates;

    public EditOrderAdapter(int layoutResId, List<ProductNewMatchBean.ProductBean> data) {
        super(layoutResId, data);
    }

    public void setSelectionStates(List<List<Boolean>> selectionStates) {
        this.selectionStates = selectionStates;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Clears item flags, selectedItems and selectionStates, so rebinding a group keeps its items
     * unselected.
     */
    public void clearSelection(){
        selectedItems.clear();
        if (selectionStates != null){
            for (List<Boolean> states:selectionStates){
                Collections.fill(states,false);
            }
        }
        if (allItems.size()>0){
            for (ProductNewMatchBean.ProductBean.ItemBean itemBean:allItems){
                itemBean.setSelect(false);
            }
        }

        if (itemAdapters.size()>0){
            for (FilterItemAdapter adapter:itemAdapters){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, ProductNewMatchBean.ProductBean item) {
        helper.setText(R.id.tv_item_sort_title,item.getTitle());

        if (item.getItem()!=null){
            RecyclerView recyclerView = helper.getView(R.id.recyclerview_sort_item);
            List<ProductNewMatchBean.ProductBean.ItemBean> items = item.getItem();
            // Copies saved states onto the items: if the bound group's list holds true at index 2,
            // items.get(2) is flagged and added to selectedItems once.
            for(int i = 0; i < selectionStates.get(helper.getAdapterPosition()).size(); i++){
                if(selectionStates.get(helper.getAdapterPosition()).get(i)){
                    items.get(i).setSelect(true);
                    if (!selectedItems.contains(items.get(i))){
                        selectedItems.add(items.get(i));
                    }
                }
            }
            // Removing before adding keeps allItems free of duplicates when a group is bound
            // again.
            allItems.removeAll(items);
            allItems.addAll(items);
            // A recycled row still carries the grid adapter of a group bound earlier; dropping it
            // keeps clearSelection from redrawing an adapter no longer on screen.
            if (recyclerView.getAdapter() instanceof FilterItemAdapter){
                itemAdapters.remove(recyclerView.getAdapter());
            }
            FilterItemAdapter itemAdapter  = new FilterItemAdapter(item.getKey(),items);
            GridLayoutManager layoutManager = new GridLayoutManager(GalriTiaApplication.getContext(),4);

            // longer titles take more grid columns
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Titles over 13 characters take 3 of the 4 columns, 7 to 13 take 2 and
                    // shorter ones take 1, so an 8-character title spans 2.
                    int lengths = items.get(position).getTitle().length();
                    if (lengths>13){
                        return 3;
                    }else if (lengths>6){
                        return 2;
                    }else {
                        return 1;
                    }
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(itemAdapter);
            itemAdapters.add(itemAdapter);

            // Each tap flips the flag, the saved state and membership in selectedItems together,
            // then redraws this grid; the group index is read at tap time.
            itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    ProductNewMatchBean.ProductBean.ItemBean items1 = items.get(position);
                    if(items1.isSelect()){
                        items1.setSelect(false);
                        selectionStates.get(helper.getAdapterPosition()).set(position,false);
                        selectedItems.remove(items1);
                    }else {
                        items1.setSelect(true);
                        selectionStates.get(helper.getAdapterPosition()).set(position,true);
                        selectedItems.add(items1);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Returns the live list rather than a copy, so later taps change what the caller holds.
     */
    public List<ProductNewMatchBean.ProductBean.ItemBean> getSelectedItems() {
        return selectedItems;
    }
}
