/*
 * Supplies the add-task layout to BaseActivity and leaves its view and data hooks empty, so the
 * screen binds and loads nothing.
 */
package com.galritia.platform.view.activity.house;

import android.os.Bundle;

import com.galritia.platform.R;
import com.galritia.platform.ui.base.BaseActivity;

public class AddTaskActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_add_task;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }
}
