package com.velvivik;

import android.content.Context;

import com.velvivik.http.HeaderBean;

/**
 * Process-wide holder of the values the HTTP layer sends with every request: the header bean
 * (user token, device values) and the app parameters (channel). Reached through
 * {@code RxRetrofitApp.Singleton.INSTANCE.get()}.
 */
public class RxRetrofitApp {

    public enum Singleton {
        INSTANCE;

        private final RxRetrofitApp app = new RxRetrofitApp();

        public RxRetrofitApp get() {
            return app;
        }
    }

    /** Token and device values; the token is sent as "token" with every request. */
    public HeaderBean mHeadBean = new HeaderBean();

    /** App parameters sent with every request (the channel a screen was opened from). */
    public AppPara mAppPara = new AppPara();

    private Context context;

    private RxRetrofitApp() {
        mHeadBean.setOsName("android");
        mHeadBean.setAppType(1);
    }

    /** Keeps the application context, used to open the forced re-login screen. */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /** The application context given to {@link #init}, else the running Application. */
    public Context getContext() {
        if (context == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    context = (Context) app;
                }
            } catch (Exception ignored) {
                // no running application
            }
        }
        return context;
    }

    /** Parameters of the app (not of the device or the user). */
    public static class AppPara {
        private int channel;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }
    }
}
