/*
 * Shows the loan rows of the host's company record, or an empty-state text when there are none.
 * initData reads the rows from the host, and the host calls showLoans again when its record
 * arrives.
 */
package com.galritia.platform.v2.library.detail;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritia.platform.databinding.FragmentManagementLiabilitiesBinding;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.adapter.detail.LoansListAdapter;
import com.galritia.platform.v2.module.LoansBean;

import java.util.List;

/**
 * <p>
 * 借款明细
 */
public class LoanDetailsFragment extends BaseFragment<FragmentManagementLiabilitiesBinding> {
    private LoansListAdapter loanAdapter = new LoansListAdapter();

    @Override
    public void initView() {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(loanAdapter);
    }

    /**
     * Needs a non-null list and an existing view binding. A list of 0 rows hides the list and
     * shows the empty text without clearing the adapter; a later non-empty list replaces the old
     * rows.
     */
    public void showLoans(List<LoansBean> loansBeanList) {
        Log.e("dev","借款明细---"+loansBeanList.size());
        if (loansBeanList.size() > 0) {
            binding.list.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            loanAdapter.setNewInstance(loansBeanList);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public FragmentManagementLiabilitiesBinding createBinding(LayoutInflater inflater) {
        return FragmentManagementLiabilitiesBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // The cast needs ManagementBankDetailActivity as host; before a record is stored, getLoans
        // gives an empty list.
        ManagementBankDetailActivity detailActivity = (ManagementBankDetailActivity) getActivity();
        showLoans(detailActivity.getLoans());
    }
}
