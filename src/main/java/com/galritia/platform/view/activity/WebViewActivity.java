/*
 * Opens a page in a WebView under a given title. start builds the Intent with both extras,
 * initView sets the title and enables JavaScript, and initData loads the URL. Back and the left
 * title-bar image step through the page history before leaving.
 */
package com.galritia.platform.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.galritia.platform.R;
import com.galritia.platform.ui.base.BaseActivity;

/**
 * Shows a web page: the extra "title" in the title bar and the page at the extra "url". Back goes
 * back in the page's history first; the title bar's close text leaves at once.
 */
public class WebViewActivity extends BaseActivity {
    WebView mWebView;
    TextView mStatusBarTitle;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an activity, such as an application
            // context, needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as start; both names lead to the same Intent.
     */
    public static void launch(Context context, String title, String url) {
        start(context, title, url);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mStatusBarTitle.setText(getIntent().getStringExtra("title"));
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView rather than in an outside
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // With no url extra the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.status_bar_left_image:
                onBackPressed();
                break;
            case R.id.status_bar_right_tv:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
