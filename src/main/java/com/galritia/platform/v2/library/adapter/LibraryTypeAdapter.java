/*
 * Shows a mixed list in which the element's class picks the binder. CategoryBean items go to a
 * category binder kept in a field. Content items go to a fresh content binder. The callback setter
 * forwards to that kept binder, so it can be set after construction.
 */
package com.galritia.platform.v2.library.adapter;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veltefen.aar.core.CategoryBinder;
import com.veltefen.aar.core.LibraryContentBinder;
import com.veltefen.aar.core.OnCallback;
import com.galritia.platform.module.common.Bean.CategoryBean;
import com.galritia.platform.module.common.Bean.productmatch.ProductMatchBean;
import com.galritia.platform.v2.module.LibraryTypeContent;

public class LibraryTypeAdapter extends BaseBinderAdapter {

    private final CategoryBinder categoryBinder = new CategoryBinder();

    public LibraryTypeAdapter() {

        addItemBinder(CategoryBean.class, categoryBinder);
        addItemBinder(LibraryTypeContent.ListBean.class, new LibraryContentBinder());
    }

    public void  setProductCategoryCallback(OnCallback<ProductMatchBean.ProductCategory> onCallback){
        categoryBinder.setOnCallback(onCallback);
    }
}
