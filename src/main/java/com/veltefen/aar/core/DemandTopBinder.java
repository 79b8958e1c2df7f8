/*
 * Binds the search header. Each bind sets the text box to a single line with the keyboard's search
 * action, and installs two triggers that both call search(). search() takes its context from the
 * row's root view, reads the box at that moment and starts the search screen.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.databinding.ItemDemandMarketTopBinding;
import com.galritia.platform.v2.demand.DemandMarketSearchActivity;
import com.galritia.platform.v2.module.DemandTopBean;

/**
 * The demand market's header row: the search box. The search key of the keyboard or a tap on the
 * search icon opens {@link DemandMarketSearchActivity} with the typed text as the "keyword" extra.
 */
public class DemandTopBinder extends QuickViewBindingItemBinder<DemandTopBean, ItemDemandMarketTopBinding> {

    @Override
    public ItemDemandMarketTopBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return ItemDemandMarketTopBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(BinderVBHolder<ItemDemandMarketTopBinding> holder, DemandTopBean data) {
        final ItemDemandMarketTopBinding binding = holder.getViewBinding();
        // Sets the keyboard's action key to search, which gives IME_ACTION_SEARCH in the listener
        // below.
        binding.etDemandSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etDemandSearch.setSingleLine(true);
        binding.etDemandSearch.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware Enter counts only on key down, so one press, which also sends a key up,
            // opens the screen once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search(binding);
                // Returning true marks the action as handled; any other action returns false and
                // gets the default handling.
                return true;
            }
            return false;
        });
        binding.ivSearchIcon.setOnClickListener(v -> search(binding));
    }

    private void search(ItemDemandMarketTopBinding binding) {
        // The root view's context is used because the binder has no context of its own here.
        Context context = binding.getRoot().getContext();
        Intent intent = new Intent(context, DemandMarketSearchActivity.class);
        // Trimmed, so an empty or blank box sends "" as the keyword rather than no extra.
        intent.putExtra("keyword", binding.etDemandSearch.getText().toString().trim());
        context.startActivity(intent);
    }
}
