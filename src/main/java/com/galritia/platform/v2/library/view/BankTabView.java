/*
 * Builds one tab from an inflated layout with an icon and a name label, and switches its look
 * between selected and unselected. The constructor sets the icon background and the text once.
 * Afterwards only the icon's selected state and the label color change.
 */
package com.galritia.platform.v2.library.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galritia.platform.databinding.TabBankItemViewBinding;

public class BankTabView extends FrameLayout {

    private final TabBankItemViewBinding binding;


    public BankTabView(Context context, int resId, String name) {
        super(context);
        binding = TabBankItemViewBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.ivTabIcon.setBackgroundResource(resId);
        binding.tvTabName.setText(name);
    }

    /**
     * A selected tab gets the blue label color and an unselected one gets black, so calling this
     * with false fully undoes a select().
     */
    public void updateSelected(boolean selected) {
        binding.ivTabIcon.setSelected(selected);
        if (selected) {
            binding.tvTabName.setTextColor(Color.parseColor("#3D5DAA"));
        } else {
            binding.tvTabName.setTextColor(Color.BLACK);
        }
    }

    /**
     * Selects the tab and returns the same view, so a caller can create and select a tab in one
     * expression.
     */
    public BankTabView select() {
        updateSelected(true);
        return this;
    }

}
