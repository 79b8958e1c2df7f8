/*
 * Binds CommissionOperationActivity's views and click handlers. ButterKnife.bind(this) in the
 * activity creates this binder. The constructor finds the title and content TextViews, stores them
 * in the activity's fields, and routes clicks on the title and on the back image to
 * target.onClick. unbind undoes each field assignment and listener.
 */
package com.galritia.platform.view.activity.house;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class CommissionOperationActivity_ViewBinding implements Unbinder {
    private CommissionOperationActivity target;

    /**
     * Kept so that unbind can remove the click listeners set on these views.
     */
    private View titleView;
    private View leftImageView;

    @UiThread
    public CommissionOperationActivity_ViewBinding(CommissionOperationActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommissionOperationActivity_ViewBinding(final CommissionOperationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.status_bar_title, "field 'mTextTitle' and method 'onClick'");
        target.mTextTitle = Utils.castView(view, R.id.status_bar_title, "field 'mTextTitle'", TextView.class);
        titleView = view;
        // The debouncing listener lets a burst of taps call onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvCoTwo = Utils.findRequiredViewAsType(source, R.id.tvContentTwo, "field 'mTvCoTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
        leftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionOperationActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here rather than
        // clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTitle = null;
        target.mTvCoTwo = null;

        titleView.setOnClickListener(null);
        titleView = null;
        leftImageView.setOnClickListener(null);
        leftImageView = null;
    }
}
