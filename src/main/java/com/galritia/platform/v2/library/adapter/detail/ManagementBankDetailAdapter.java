/*
 * Shows a management detail list that mixes three kinds of items. The element's class picks the
 * binder: pair info, spacer or multi info. An element of any other class has no binder registered
 * here.
 */
package com.galritia.platform.v2.library.adapter.detail;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veltefen.aar.core.MultiInfoBinder;
import com.veltefen.aar.core.PairInfoBinder;
import com.veltefen.aar.core.SpaceBinder;
import com.galritia.platform.v2.module.ManagementDetailBean;

public class ManagementBankDetailAdapter extends BaseBinderAdapter {

    public ManagementBankDetailAdapter(){
        initBinders();
    }

    /**
     * Registered in the constructor, so every binder is in place before any item is bound.
     */
    private void initBinders() {
        addItemBinder(ManagementDetailBean.PairInfoBean.class, new PairInfoBinder());
        addItemBinder(ManagementDetailBean.SpaceBean.class, new SpaceBinder());
        addItemBinder(ManagementDetailBean.MultiInfoBean.class, new MultiInfoBinder());
    }
}
