/*
 * Binds NotesListActivity to its layout. The constructor finds the list, the title and the refresh
 * layout by id under a root view and stores them in the activity's fields. It also attaches a
 * debounced click listener to the back image that forwards to onClick. unbind clears those fields
 * and the listener, and it may be called only once.
 */
package com.galritia.platform.view.activity.noteslist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galritia.platform.R;

public class NotesListActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and marks the bindings as cleared.
     */
    private NotesListActivity activity;
    private View backButton;

    @UiThread
    public NotesListActivity_ViewBinding(NotesListActivity target) {
        // Searches for ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        NotesListActivity target = activity;
        // Calling unbind a second time throws here.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mListView = null;
        target.mTitle = null;
        target.mSmartRefreshLayout = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }

    @UiThread
    public NotesListActivity_ViewBinding(final NotesListActivity activity, View source) {
        this.activity = activity;
        activity.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
        activity.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srfresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // Held so that unbind can remove its click listener. The lookup throws if the layout has
        // no view with this id.
        backButton = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }
}
