package com.galritia.platform.view.activity.productmatch;

import android.os.Bundle;

import com.galritia.platform.ui.base.BaseActivity;

/**
 * initData and initView are empty, so this screen loads and binds nothing.
 */
public class ProductMatchRuleLegalPersonActivity extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int intiLayout() {
        return 0;
    }
}
