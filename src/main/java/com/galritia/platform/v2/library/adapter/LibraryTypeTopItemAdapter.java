/*
 * Draws a row of category tabs. Each item's own check flag decides its style: checked items get
 * blue text on a shadowed white background, and the others get black text on a plain white shape.
 * Every bind sets both colour and background, so recycled views don't keep a previous item's
 * style.
 */
package com.galritia.platform.v2.library.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.veltefen.aar.core.ImageLoader2;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ItemLibraryTypeTopItemBinding;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.v2.base.BasicAdapter;

public class LibraryTypeTopItemAdapter extends BasicAdapter<ProductMatchBean.ProductCategory, ItemLibraryTypeTopItemBinding> {

    /**
     * Starts at -1 until setSelectedPosition is first called.
     */
    private int selectedPosition = -1;

    @Override
    public void bindItem(ItemLibraryTypeTopItemBinding binding, ProductMatchBean.ProductCategory data, int position) {
        if (data.isCheck()){

            binding.typeName.setTextColor(getContext().getResources().getColor(R.color.color_3D5DAA));
            binding.itemBg.setBackgroundResource(R.drawable.shape_white_shadow_bg_5);
        } else {
            binding.itemBg.setBackgroundResource(R.drawable.shape_white_no_top);
            binding.typeName.setTextColor(Color.BLACK);
        }
        // The same credit_loan drawable is passed for both drawable arguments, so it shows in the
        // icon slot whenever the icon image itself is not shown.
        ImageLoader2.loadWithPlaceholder(getContext(), data.getIcon(), R.drawable.credit_loan,R.drawable.credit_loan,binding.typeIcon);
        binding.typeName.setText(data.getName());

    }

    public void setSelectedPosition(int pos){
        this.selectedPosition = pos;
        // notifyDataSetChanged rebinds every row, not just the old and new positions.
        notifyDataSetChanged();
    }

    @Override
    public ItemLibraryTypeTopItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLibraryTypeTopItemBinding.inflate(inflater,parent,false);
    }
}
