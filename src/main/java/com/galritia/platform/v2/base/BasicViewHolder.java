/*
 * Row holder that keeps the ViewBinding whose root it wraps, so bind code reaches row views
 * through typed fields instead of lookups by id.
 */
package com.galritia.platform.v2.base;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BasicViewHolder<VB extends ViewBinding> extends BaseViewHolder {

    public VB binding;

    public BasicViewHolder(VB viewbinding) {
        super(viewbinding.getRoot());
        binding = viewbinding;
    }

    public VB getViewBinding() {
        return binding;
    }
}
