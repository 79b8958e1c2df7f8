/*
 * Base for the screens: it inflates the subclass's binding, makes its root the content view,
 * registers the activity with ActivityController, sets dark status-bar text, then calls initViews
 * and initData in that order.
 */
package com.galritia.platform.v2.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.module.common.utils.ActivityController;

public abstract class BasicActivity<VB extends ViewBinding> extends RxAppCompatActivity {

    public VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which reaches views through binding.
        binding = createBinding(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ActivityController.add(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        initViews();
        initData();
    }

    /**
     * 创建view binding对象
     */
    public abstract VB createBinding(LayoutInflater inflater);

    /**
     * 初始化界面UI
     */
    public abstract void initViews();

    /**
     * 初始化数据
     */
    public abstract void initData();

}
