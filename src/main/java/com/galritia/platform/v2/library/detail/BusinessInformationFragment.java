/*
 * Lists the business-information rows of the host's record. The host pushes them through showInfo
 * when its detail response arrives, so initData loads nothing.
 */
package com.galritia.platform.v2.library.detail;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galritia.platform.databinding.FragmentBusinessInformationBinding;
import com.galritia.platform.ui.base.BaseFragment;
import com.galritia.platform.v2.library.adapter.detail.ManagementBankDetailAdapter;

import java.util.List;

/**
 * <p>
 * 工商信息
 */
public class BusinessInformationFragment extends BaseFragment<FragmentBusinessInformationBinding> {

    private final ManagementBankDetailAdapter infoAdapter = new ManagementBankDetailAdapter();

    @Override
    public void initView() {
        binding.recycleBus.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleBus.setAdapter(infoAdapter);
    }


    /**
     * The adapter exists from construction, so rows set here before initView still appear once the
     * list is attached. The rows may be of mixed types.
     */
    public void showInfo(List<Object> infos) {
        infoAdapter.setNewInstance(infos);
    }

    @Override
    public FragmentBusinessInformationBinding createBinding(LayoutInflater inflater) {
        return FragmentBusinessInformationBinding.inflate(inflater);
    }

    @Override
    public void initData() {
    }
}
