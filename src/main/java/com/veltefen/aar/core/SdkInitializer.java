package com.veltefen.aar.core;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

/**
 * Starts the outside SDKs once the user has agreed to the privacy policy: Umeng statistics and
 * the WeChat API.
 */
public class SdkInitializer {
    static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String CHANNEL = "official";

    public static void init(Activity activity) {
        Context context = activity.getApplicationContext();
        UMConfigure.init(context, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true);
        api.registerApp(WECHAT_APP_ID);
    }
}
