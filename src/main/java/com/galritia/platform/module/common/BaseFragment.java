/*
 * Abstract fragment that acts as its own click listener. onClick drops clicks that
 * CommonUtil.isFastDoubleClick(800) flags and passes the rest to noFastClick, which subclasses
 * override. Page start and end are reported to the analytics agent under the fixed name
 * "BaseFragment".
 */
package com.galritia.platform.module.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.galritia.platform.module.common.utils.CommonUtil;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // A click the helper reports as too soon after the previous one ends here without reaching
        // noFastClick.
        if (CommonUtil.isFastDoubleClick(800)) {
            return;
        }
        noFastClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BaseFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BaseFragment");
    }

    // 过滤快速重复点击后的点击回调，子类按需重写
    public void noFastClick(View view) {}
}
