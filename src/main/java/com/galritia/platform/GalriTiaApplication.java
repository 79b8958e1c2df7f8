package com.galritia.platform;

import android.app.Application;
import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * The application. It keeps itself for code that needs a Context and has none at hand. The
 * outside SDKs start only after the privacy consent (SdkInitializer); until then Umeng is only
 * pre-initialised, as it asks.
 */
public class GalriTiaApplication extends Application {
    private static GalriTiaApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "official");
    }

    public static GalriTiaApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
