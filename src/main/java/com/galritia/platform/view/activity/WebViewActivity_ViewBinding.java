/*
 * Binds WebViewActivity's web view and title fields to its layout and sends taps on the status
 * bar's left image and right text to the activity's single onClick. unbind releases the fields and
 * both listeners, and throws if called a second time.
 */
package com.galritia.platform.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galritia.platform.R;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;
    private View leftImageView;
    private View rightTextView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // With no root given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View view) {
        this.target = target;
        View view2;
        // Required lookups: each id must be in the layout with the given type, and the string
        // names the field in the error when it is not.
        target.mWebView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'mWebView'", WebView.class);
        target.mStatusBarTitle = Utils.findRequiredViewAsType(view, R.id.status_bar_title, "field 'mStatusBarTitle'", TextView.class);
        view2 = Utils.findRequiredView(view, R.id.status_bar_left_image, "method 'onClick'");
        leftImageView = view2;
        // Both listeners pass the clicked view to the same onClick, so that view is what tells the
        // two taps apart; the debouncing listener drops quick repeat taps.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // view2 is reused for the second view, after the first was saved in leftImageView so
        // unbind can still reach it.
        view2 = Utils.findRequiredView(view, R.id.status_bar_right_tv, "method 'onClick'");
        rightTextView = view2;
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
        WebViewActivity _target = target;
        if (_target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the null check.
        target = null;
        _target.mWebView = null;
        _target.mStatusBarTitle = null;
        // Both listeners are removed so the views stop holding a reference to the activity.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
