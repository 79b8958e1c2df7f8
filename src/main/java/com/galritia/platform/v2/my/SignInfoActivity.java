/*
 * Shows the service-signing images for the company id saved in SP by MyFragment. initViews sets
 * the title and back button, and initData requests the sign info once. A non-empty image list
 * fills the banner; an empty list, null list or request error shows the same "not signed yet"
 * prompt.
 */
package com.galritia.platform.v2.my;

import android.view.LayoutInflater;
import android.view.View;

import com.veltefen.aar.core.HttpManager;
import com.veltefen.aar.core.HttpCallback;
import com.veltefen.aar.core.PromptDialog;
import com.galritia.platform.databinding.ActivitySignInfoBinding;
import com.galritia.platform.module.common.SharedPre.SP;
import com.galritia.platform.v2.base.BasicActivity;
import com.galritia.platform.v2.library.adapter.DetailBannerAdapter;
import com.galritia.platform.v2.module.SignInfoBean;

import java.util.HashMap;
import java.util.List;

public class SignInfoActivity extends BasicActivity<ActivitySignInfoBinding> {
    @Override
    public ActivitySignInfoBinding createBinding(LayoutInflater inflater) {
        return ActivitySignInfoBinding.inflate(inflater);
    }

    @Override
    public void initViews() {
        binding.headerTitle.titleText.setText("财务咨询及委托服务签约");
        binding.headerTitle.backIcon.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void initData() {
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to an empty string when no company id is saved; MyFragment also saves an
        // empty string when the user has no company.
        params.put("company_id", SP.getCompanyId(""));
        HttpManager.requestData(
                HttpManager.getApi().getSignInfo(params),
                new HttpCallback<SignInfoBean>() {
                    @Override
                    public void onSuccess(SignInfoBean res1) {
                        List<String> images = res1.getData();
                        // A null and an empty list are treated alike, both leading to the "not
                        // signed yet" prompt.
                        if (images != null && images.size() > 0) {
                            DetailBannerAdapter imageAdapter = new DetailBannerAdapter(images, SignInfoActivity.this, 1);
                            binding.bannerImg.setAdapter(imageAdapter, true);
                        } else {
                            PromptDialog.show(SignInfoActivity.this, "提示", "暂未签约");
                        }
                    }

                    @Override
                    public void onError(Exception res1) {
                        // Network or parsing failures show the same prompt as an empty result, so
                        // the user cannot tell them apart.
                        PromptDialog.show(SignInfoActivity.this, "提示", "暂未签约");
                    }
                }

        );
    }

    private void onBackClick(View view) {
        finish();
    }
}
