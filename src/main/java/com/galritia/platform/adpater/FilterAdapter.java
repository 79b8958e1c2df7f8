/*
 * Renders filter groups, each as a title above a nested four-column grid of selectable items drawn
 * by a FilterItemAdapter. Selection lives in each item's select flag, in the selectionStates
 * matrix (group position, then item position) and in the flat selectedItems list, and these must
 * stay in step. convert rebuilds the nested grid on every bind and restores flags from
 * selectionStates, while the item click listener toggles all three. clearSelection resets
 * everything and redraws the nested grids; setSelectionStates must run before the first bind.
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

public class FilterAdapter extends BaseQuickAdapter<ProductNewMatchBean.ProductBean, BaseViewHolder> {

    /**
     * Items from every group bound so far, each held once, so clearSelection can reset their
     * flags.
     */
    public List<ProductNewMatchBean.ProductBean.ItemBean> allItems =new ArrayList<>();
    public List<ProductNewMatchBean.ProductBean.ItemBean> selectedItems =new ArrayList<>();
    /**
     * Grid adapters attached to currently bound rows, redrawn by clearSelection.
     */
    public List<FilterItemAdapter> itemAdapters =new ArrayList<>();
    /**
     * One Boolean list per group by adapter position; convert uses it without a null check, and
     * each inner list must not exceed its group's item count.
     */
    private List<List<Boolean>> selectionStates;

    public FilterAdapter(int layoutResId, List<ProductNewMatchBean.ProductBean> data) {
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
     * Resets the flags, selectedItems and selectionStates, so the next bind of a group shows its
     * items unselected.
     */
    public void clearSelection(){
        selectedItems.clear();
        if (selectionStates != null){
            for (List<Boolean> states : selectionStates){
                Collections.fill(states, false);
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
            // Restores saved states: a true at index 3 of the bound group's list flags
            // items.get(3) and adds it to selectedItems if it is not already there.
            for(int i = 0; i < selectionStates.get(helper.getAdapterPosition()).size(); i++){
                if(selectionStates.get(helper.getAdapterPosition()).get(i)){
                    items.get(i).setSelect(true);
                    if (!selectedItems.contains(items.get(i))){
                        selectedItems.add(items.get(i));
                    }
                }
            }
            // Remove-then-add stops allItems gaining a second copy of a group that is bound again.
            allItems.removeAll(items);
            allItems.addAll(items);
            // A recycled row still holds an earlier group's grid adapter; removing it means only
            // adapters on screen are redrawn by clearSelection.
            if (recyclerView.getAdapter() instanceof FilterItemAdapter){
                itemAdapters.remove(recyclerView.getAdapter());
            }
            FilterItemAdapter itemAdapter  = new FilterItemAdapter(item.getKey(),items);
            GridLayoutManager layoutManager = new GridLayoutManager(GalriTiaApplication.getContext(),4);

            // longer titles take more grid columns
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // More than 13 characters spans 3 of 4 columns, 7 to 13 spans 2 and anything
                    // shorter spans 1; a 14-character title therefore takes 3.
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

            // A tap flips the item's flag, its saved state and its place in selectedItems
            // together, then redraws the grid, reading the group index at tap time.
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
     * Hands out the live list, not a copy, so it keeps changing as items are tapped.
     */
    public List<ProductNewMatchBean.ProductBean.ItemBean> getSelectedItems() {
        return selectedItems;
    }
}
