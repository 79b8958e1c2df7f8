/*
 * Registers two row binders on one multi-type list adapter, so DemandTopBean items and
 * DemandSearchBean.ListBean items each get their own binder, chosen by the item's class.
 */
package com.galritia.platform.v2.demand.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veltefen.aar.core.DemandSearchBinder;
import com.veltefen.aar.core.DemandTopBinder;
import com.galritia.platform.v2.module.DemandSearchBean;
import com.galritia.platform.v2.module.DemandTopBean;

public class DemandMarketAdapter extends BaseBinderAdapter {

    public DemandMarketAdapter() {

        addItemBinder(DemandTopBean.class, new DemandTopBinder());
        addItemBinder(DemandSearchBean.ListBean.class,new DemandSearchBinder());
    }
}
