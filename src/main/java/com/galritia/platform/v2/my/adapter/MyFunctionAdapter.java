/*
 * Builds each row of a function menu: a text label with the item's icon on the left and a shared
 * arrow drawable on the right, plus a divider line above every row except the first. Items flagged
 * as hidden collapse both the text and the divider.
 */
package com.galritia.platform.v2.my.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.galritia.platform.R;
import com.galritia.platform.databinding.ItemMyFunctionBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.MyFunctionBean;

public class MyFunctionAdapter extends BasicAdapter<MyFunctionBean, ItemMyFunctionBinding> {
    @Override
    public ItemMyFunctionBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemMyFunctionBinding.inflate(inflater,parent,false);
    }



    @Override
    public void bindItem(ItemMyFunctionBinding binding, MyFunctionBean item, int position) {
        if (position == 0){
            binding.line.setVisibility(View.GONE);
        }else {
            binding.line.setVisibility(View.VISIBLE);
        }
        Drawable leftDrawable = ContextCompat.getDrawable(getContext(), item.getIcon());
        if (leftDrawable != null) {
            // setCompoundDrawables needs explicit bounds, so each drawable is sized to its minimum
            // width and height.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        }
        Drawable rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.my_row_icon);
        if (rightDrawable != null) {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        // If either drawable fails to load, neither is set and the row keeps whatever drawables it
        // had before.
        if (rightDrawable != null && leftDrawable != null) {
            binding.functionText.setCompoundDrawables(leftDrawable, null, rightDrawable, null);
        }
        if (item.isHide()){
            binding.functionText.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }else {
            binding.functionText.setVisibility(View.VISIBLE);
            // Repeats the first-row rule because an earlier bind of this recycled row may have
            // taken the hidden branch and cleared the divider.
            binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        binding.functionText.setText(item.getName());

    }



}
