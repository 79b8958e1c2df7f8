/*
 * Connects ProductListSearchActivity to its layout: the constructor fills the activity's search
 * box and list fields and puts a click handler on the cancel view that calls the activity's
 * onClick, and unbind undoes all of it. Call unbind at most once; a second call throws.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class ProductListSearchActivity_ViewBinding implements Unbinder{
    private ProductListSearchActivity target;

    private View cancelView;

    /**
     * With no root given, lookups start from the window's decor view, so the activity's content
     * must already be set.
     */
    @UiThread
    public ProductListSearchActivity_ViewBinding(ProductListSearchActivity target) {

        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListSearchActivity_ViewBinding(final ProductListSearchActivity target, View view) {
        this.target = target;

        View view2;
        target.mSearchEdit = Utils.findRequiredViewAsType(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        view2 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = view2;
        // ButterKnife's debouncing listener drops rapid repeat taps before passing the view on.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListSearchActivity _target = target;
        if (_target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind fail at the null check above.
        target = null;

        _target.mSearchEdit = null;
        _target.mRecyclerview = null;
        // Removing the listener releases the anonymous class's reference to the activity.
        cancelView.setOnClickListener(null);
        this.cancelView = null;

    }
}
