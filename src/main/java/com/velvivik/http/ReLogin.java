package com.velvivik.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.velvivik.RxRetrofitApp;

/**
 * Forced re-login: when the server answers {@link #CODE_LOGGED_IN_ELSEWHERE} (the token was replaced
 * by a newer login of the same account), the stored token is dropped and LoginOutActivity is opened
 * in a new task. Both request chains call {@link #check}.
 */
public final class ReLogin {

    /** ret/code of the answer "this account has logged in on another device". */
    public static final int CODE_LOGGED_IN_ELSEWHERE = 401;

    private static final String LOGIN_OUT_ACTIVITY = "com.galritia.platform.view.activity.LoginOutActivity";

    /** True once the screen was opened for the present (now dropped) token. */
    private static boolean started;

    private ReLogin() {
    }

    /** Opens the re-login screen when code means "logged in elsewhere"; returns whether it did. */
    public static synchronized boolean check(int code) {
        if (code != CODE_LOGGED_IN_ELSEWHERE) {
            return false;
        }
        RxRetrofitApp app = RxRetrofitApp.Singleton.INSTANCE.get();
        boolean hadToken = !TextUtils.isEmpty(app.mHeadBean.getUserToken());
        if (started && !hadToken) {
            // Other requests made with the same replaced token: the screen is already open.
            return false;
        }
        app.mHeadBean.setUserToken("");
        Context context = app.getContext();
        if (context == null) {
            return false;
        }
        new SharedPreHelper(context).put("token", "");
        Intent intent = new Intent();
        intent.setClassName(context, LOGIN_OUT_ACTIVITY);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        started = true;
        return true;
    }
}
