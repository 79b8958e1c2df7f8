/*
 * Shows the legal-person rule layout and creates a ProductMatchLegalPersonView for the activity in
 * initData; initView does nothing here.
 */
package com.galritia.platform.view.activity.productmatch;

import android.os.Bundle;

import com.galritia.platform.R;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.ui.productmatch.ProductMatchLegalPersonView;

/**
 * Legal-person rule screen: ProductMatchLegalPersonView binds its layout and drives the form.
 */
public class ProductMatchRuleLegalPersonActivity extends BaseActivity {
    @Override
    public void initData() {
        // The created view object is not kept in a field, so the activity has no later handle on
        // it.
        new ProductMatchLegalPersonView(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_product_match_rule_legal;
    }
}
