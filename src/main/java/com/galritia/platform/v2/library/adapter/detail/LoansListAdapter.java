/*
 * Shows loan records, one per row. Each record fills eight text views with its id, debt, lender,
 * guarantee name, collateral address, amount, lending time and expiry time. Then the row's bottom
 * margin is set from its position, so only the last row carries 60dp of space below it.
 */
package com.galritia.platform.v2.library.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veltefen.aar.core.DensityUtil;
import com.galritia.platform.databinding.ItemLoanViewBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.LoansBean;

public class LoansListAdapter extends BasicAdapter<LoansBean, ItemLoanViewBinding> {


    @Override
    public void bindItem(ItemLoanViewBinding binding, LoansBean data, int position) {
        // The id becomes a String through concatenation, so setText shows the number as text.
        binding.position.setText(data.getId()+"");
        binding.fz.setText(data.getIncur_debt());
        binding.fk.setText(data.getLending_institution());
        binding.companyName.setText(data.getGuarantee_name());
        binding.wz.setText(data.getCollateral_addr());
        binding.dkMoney.setText(data.getLoan_amount());
        binding.fkTime.setText(data.getLending_time());
        binding.dqTime.setText(data.getExpiration_time());
        // Both branches are needed: recycled views keep their layout params, so non-last rows must
        // be set back to 0.
        if (position == getData().size()-1){
            // This cast only holds while the root is a direct RecyclerView child.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = DensityUtil.dp2px(getContext(),60);
            binding.getRoot().setLayoutParams(layoutParams);
        }else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin = 0;
            binding.getRoot().setLayoutParams(layoutParams);
        }
    }

    @Override
    public ItemLoanViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemLoanViewBinding.inflate(inflater,parent,false);
    }
}
