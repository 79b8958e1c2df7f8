/*
 * Shows the privacy policy in a WebView, opened from the travel reading page's privacy link; the
 * close control only finishes the page. The NFC callbacks required by BaseNfcActivity do nothing
 * here, so a tag seen on this page is ignored.
 */
package com.veltefen.aar.activity;

import android.nfc.Tag;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.veltefen.aar.core.AppResources;
import com.galritia.platform.module.common.BaseNfcActivity;

public class PriActivity extends BaseNfcActivity {
  public WebView aar_web_view;
  public RelativeLayout pri_img_finish;

  @Override
  public int getViewId() {
    return AppResources.LayoutIds.LAYOUT_AAR_PRI;
  }

  @Override
  public void initEvent() {
    aar_web_view = (WebView) findViewById(AppResources.WidgetIds.WEB_VIEW);
    pri_img_finish = (RelativeLayout) findViewById(AppResources.WidgetIds.PRI_IMG_FINISH);
      String url =  "https://docs.example" +
              "/pro/privacypolicy.html";
    aar_web_view.loadUrl(url);
    aar_web_view.loadUrl("javascript:window.location.reload( true )");
    // Returning false from shouldOverrideUrlLoading keeps every followed link inside this WebView
    // instead of handing it to another app.
    aar_web_view.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
      }
    });
    pri_img_finish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void onNfcEvent(Tag tag) {

  }

  @Override
  public void onNfcNotEnabled(Boolean aBoolean) {

  }
}
