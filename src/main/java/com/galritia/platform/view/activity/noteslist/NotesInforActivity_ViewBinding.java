/*
 * Binds NotesInforActivity to its layout. The constructor looks up four views by id under a root
 * view, casts each one to its field type and stores it in the activity. It also attaches a
 * debounced click listener to the back image that forwards to onClick. unbind undoes all of this
 * once.
 */
package com.galritia.platform.view.activity.noteslist;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class NotesInforActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null value is how a second unbind call is detected.
     */
    private NotesInforActivity activity;
    private View backButton;

    @UiThread
    public NotesInforActivity_ViewBinding(NotesInforActivity target) {
        // Uses the window's decor view as the root that all ids are searched under.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        NotesInforActivity target = activity;
        // A second unbind fails here instead of clearing fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        activity = null;
        target.mTitle = null;
        target.mMsgTitle = null;
        target.mMsgTime = null;
        target.imageView = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }

    @UiThread
    public NotesInforActivity_ViewBinding(final NotesInforActivity activity, View source) {
        this.activity = activity;
        activity.mTitle = Utils.findRequiredViewAsType(source, R.id.status_bar_title, "field 'mTitle'", TextView.class);
        activity.mMsgTitle = Utils.findRequiredViewAsType(source, R.id.msg_info_title, "field 'mMsgTitle'", WebView.class);
        activity.mMsgTime = Utils.findRequiredViewAsType(source, R.id.msg_info_time, "field 'mMsgTime'", TextView.class);
        activity.imageView = Utils.findRequiredViewAsType(source, R.id.iv_note_img, "field 'imageView'", ImageView.class);
        // Kept in a field so that unbind can detach its listener. The lookup throws if the id is
        // absent from the layout.
        backButton = Utils.findRequiredView(source, R.id.status_bar_left_image, "method 'onClick'");
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }
}
