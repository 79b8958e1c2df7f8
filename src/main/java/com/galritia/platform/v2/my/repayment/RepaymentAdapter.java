/*
 * Shows each reminder setting as a labelled switch and keeps the item codes in step with the
 * switches: toggling a row writes a code into every item of that type, then hands the entire list
 * to the registered listener.
 */
package com.galritia.platform.v2.my.repayment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.galritia.platform.databinding.ItemRepaymentBinding;
import com.galritia.platform.v2.base.BasicAdapter;
import com.galritia.platform.v2.module.RepaymentList;

import java.util.List;

public class RepaymentAdapter extends BasicAdapter<RepaymentList, ItemRepaymentBinding> {
    private SwitchListener switchListener;

    @Override
    public ItemRepaymentBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemRepaymentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindItem(ItemRepaymentBinding binding, RepaymentList item, int position) {
        // The switch state comes from the item's check flag, while changes are recorded only in
        // its code.
        binding.swRepayment.setChecked(item.isCheck());
        binding.tvName.setText(item.getName());
        binding.swRepayment.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckChanged(item, buttonView, isChecked));
    }

    private void onCheckChanged(RepaymentList item, CompoundButton buttonView, boolean isChecked) {
        updateCode(item.getType(), isChecked);
    }

    /**
     * Turning a switch on stores "1" and turning it off stores "2" on each matching item;
     * TextUtils.equals matches items by type and also treats two null types as equal.
     */
    private void updateCode(String type, boolean isOpen) {
        List<RepaymentList> list = getData();
        for (RepaymentList item : list) {
            if (TextUtils.equals(item.getType(), type)) {
                if (isOpen) {
                    item.setCode("1");
                } else {
                    item.setCode("2");
                }
            }
        }
        // The listener is optional; without one the codes still change but nothing is reported.
        if (switchListener != null) switchListener.onChanged(list);

    }

    public void setOnSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface SwitchListener {
        void onChanged(List<RepaymentList> list);
    }
}
