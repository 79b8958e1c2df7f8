/*
 * Sends the SMS-code and login requests for LoginActivity through HttpManager and routes the
 * answers to the activity and to LoginView. A ret of 200 counts as success. For a code request it
 * starts the countdown. For a login it saves the token in SharedPreHelper, sets it on the shared
 * request header, calls showSuccess and reports 1 to onLoginResult. Any other ret or a failed
 * request reports 0 and toasts the message.
 */
package com.veltefen.aar.core;

import com.galritia.platform.module.LoginView.LoginView;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.velvivik.Api.BaseResultEntity;
import com.velvivik.RxRetrofitApp;
import com.velvivik.http.HttpManager;

import java.util.HashMap;

/**
 * Login by phone and SMS code. A code that was sent starts the view's countdown; a login the
 * server accepts stores its token for every later request, fetches the user's profile and lets
 * the screen move on.
 */
public class LoginPresenter {
    private final LoginActivity activity;
    private final LoginView loginView;

    public LoginPresenter(LoginActivity activity, LoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }

    public void getVerifyCode(String phone, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("type", type);
        send("getVerifyCode", params, new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity<?> entity = (BaseResultEntity<?>) o;
                // The server's message is toasted whether or not ret is 200.
                if (entity.getRet() == 200) {
                    loginView.setCoundDown();
                }
                CustomToast.toastMessage(activity, entity.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                CustomToast.toastMessage(activity, e.getMessage());
            }
        });
    }

    public void login(String phone, String code, String invitationCode) {
        activity.showLoading2("登录中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", code);
        params.put("invitation_code", invitationCode);
        send("login", params, new ApiListener() {
            @Override
            public void onNext(Object o) {
                BaseResultEntity<?> entity = (BaseResultEntity<?>) o;
                if (entity.getRet() != 200) {
                    activity.onLoginResult(0);
                    CustomToast.toastMessage(activity, entity.getMsg());
                    return;
                }
                // The data is turned into a Gson tree so the token field can be read whatever type
                // the data was parsed into; a missing token becomes an empty string, and that
                // empty string is still stored.
                JsonElement token = new Gson().toJsonTree(entity.getData()).getAsJsonObject().get("token");
                String userToken = token == null ? "" : token.getAsString();
                // Saved to preferences for later launches, and set on the shared header so that
                // requests sent from now on carry it.
                new SharedPreHelper(activity).put("token", userToken);
                RxRetrofitApp.Singleton.INSTANCE.get().mHeadBean.setUserToken(userToken);
                loginView.showSuccess();
                activity.onLoginResult(1);
            }

            @Override
            public void onError(Throwable e) {
                activity.onLoginResult(0);
                CustomToast.toastMessage(activity, e.getMessage());
            }
        });
    }

    /**
     * Each call builds a new HttpRequest that carries the listener, the activity and the API name
     * in type, then hands it to the HttpManager singleton.
     */
    private void send(String type, HashMap<String, Object> params, ApiListener listener) {
        HttpRequest request = new HttpRequest(listener, activity, type);
        request.setParams(params);
        HttpManager.getInstance().doHttpDeal(request);
    }
}
