/*
 * Connects PocketBookSearchActivity to its layout. The constructor fills the search box and list
 * fields and routes clicks on the back and cancel views to onViewClicked. It keeps those two views
 * so unbind can detach them. unbind clears everything once and throws if called again.
 */
package com.galritia.platform.view.activity.pocketbook;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class PocketBookSearchActivity_ViewBinding implements Unbinder {
    private PocketBookSearchActivity target;

    private View viewBack;

    private View viewCancel;

    @UiThread
    public PocketBookSearchActivity_ViewBinding(PocketBookSearchActivity pocketBookSearchActivity) {
        // Searches the whole window content by using the decor view as the root.
        this(pocketBookSearchActivity, pocketBookSearchActivity.getWindow().getDecorView());
    }

    @UiThread
    public PocketBookSearchActivity_ViewBinding(final PocketBookSearchActivity pocketBookSearchActivity, View view) {
        this.target = pocketBookSearchActivity;
        // Throws IllegalStateException naming the field if the id is missing or the view has the
        // wrong type.
        pocketBookSearchActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_pocket_search, "field 'etSearch'", EditText.class);
        pocketBookSearchActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_pocket, "field 'recyclerView'", RecyclerView.class);
        // The back and cancel views get no fields in the activity. They are kept here only so
        // unbind can remove their listeners.
        View backView = Utils.findRequiredView(view, R.id.iv_pocket_back, "method 'onViewClicked'");
        this.viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookSearchActivity.onViewClicked(view);
            }
        });
        View cancelView = Utils.findRequiredView(view, R.id.tv_pocket_cancel, "method 'onViewClicked'");
        this.viewCancel = cancelView;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                pocketBookSearchActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PocketBookSearchActivity pocketBookSearchActivity = this.target;
        if (pocketBookSearchActivity != null) {
            // Nulling the target first makes a second unbind reach the exception.
            this.target = null;
            pocketBookSearchActivity.etSearch = null;
            pocketBookSearchActivity.recyclerView = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
