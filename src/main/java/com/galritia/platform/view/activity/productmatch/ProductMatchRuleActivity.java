/*
 * Shows the product-match rule layout and binds its views with Butter Knife in initView. initData
 * then creates a ProductMatchView for this activity and a ProductMatchPresenter that receives that
 * view. The view is then given the presenter, so the two hold references to each other.
 */
package com.galritia.platform.view.activity.productmatch;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.veltefen.aar.core.ProductMatchPresenter;
import com.galritia.platform.R;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.ui.productmatch.ProductMatchView;

public class ProductMatchRuleActivity extends BaseActivity {

    private ProductMatchView productMatchView;
    private ProductMatchPresenter ruleController;

    @Override
    public void initData() {
        productMatchView = new ProductMatchView(this);
        ruleController = new ProductMatchPresenter(this, productMatchView);
        // The presenter is built with the view, so the view can only receive the presenter after
        // both exist; the order of these three lines is required.
        productMatchView.setPresenter(ruleController);

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_product_match_rule;
    }
}
