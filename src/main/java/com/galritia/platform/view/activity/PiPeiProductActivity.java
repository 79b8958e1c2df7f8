/*
 * Shows a static screen titled 匹配产品 whose only action is the back arrow.
 */
package com.galritia.platform.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galritia.platform.R;
import com.galritia.platform.ui.base.BaseActivity;

public class PiPeiProductActivity extends BaseActivity{

    @BindView(R.id.status_bar_title)
    public TextView mStatusBarTitle;

    @Override
    public int intiLayout() {
        return R.layout.activity_pi_pei_product;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binds the annotated field and click handler to this activity's views. initData writes to
        // mStatusBarTitle, so it needs this binding done first.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        mStatusBarTitle.setText("匹配产品");
    }

    @OnClick({R.id.status_bar_left_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                // Goes through the system back path rather than finish(), so any back handling
                // applies.
                onBackPressed();
                break;
        }
    }
}
