/*
 * Binds one LibraryTypeContent.ListBean to an ItemLibraryTypeContentBinding row by setting its
 * name and loading its logo through ImageLoader2.
 */
package com.veltefen.aar.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ItemLibraryTypeContentBinding;
import com.galritia.platform.v2.module.LibraryTypeContent;
import com.velvivik.Api.HttpUrl;

/**
 * One institution row of the library list: its logo and name.
 */
public class LibraryContentBinder extends QuickViewBindingItemBinder<LibraryTypeContent.ListBean, ItemLibraryTypeContentBinding> {

    @NonNull
    @Override
    public ItemLibraryTypeContentBinding onCreateViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row itself.
        return ItemLibraryTypeContentBinding.inflate(inflater, parent, false);
    }

    @Override
    public void convert(@NonNull BinderVBHolder<ItemLibraryTypeContentBinding> holder, LibraryTypeContent.ListBean data) {
        ItemLibraryTypeContentBinding binding = holder.getViewBinding();
        binding.typeName.setText(data.getName());
        // The logo value is appended to the image base URL; credit_loan shows while the logo loads
        // and also stays when the load fails.
        ImageLoader2.loadWithPlaceholder(getContext(), HttpUrl.IMG_URL + data.getLogo(),
                R.drawable.credit_loan, R.drawable.credit_loan, binding.typeIcon);
    }
}
