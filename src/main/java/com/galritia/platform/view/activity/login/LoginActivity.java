/*
 * Login screen that creates a LoginView and a LoginPresenter, each holding the other. On a
 * successful login it opens NewMainActivity as a new task and finishes itself. Both onLoginSuccess
 * and onLoginResult with value 1 take that path, and onLoginResult first dismisses any loading
 * dialog. Pressing back finishes every activity known to ActivityController and then ends the
 * process. The soft keyboard is hidden whenever the screen pauses.
 */
package com.galritia.platform.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.veltefen.aar.core.LoginPresenter;
import com.galritia.platform.R;
import com.galritia.platform.module.LoginView.LoginView;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.module.common.utils.LoadingDialog;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.v2.NewMainActivity;

public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";
    private boolean loginSuccess = false;
    private LoadingDialog loadingDialog;

    private LoginView loginView;
    private LoginPresenter loginPresenter;

    private int loginType = 1;

    /**
     * The flag is stored as passed, but navigation happens even when b is false.
     */
    public void onLoginSuccess(boolean b) {
        loginSuccess = b;
        Intent intent = new Intent(LoginActivity.this, NewMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void showLoading2(String msg) {
        // Each call replaces the previous dialog reference, so onLoginResult can dismiss only the
        // most recent one.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(msg);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    public Object getTag() {
        return TAG;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loginView = new LoginView(this);
        // The presenter must exist before the view can be given it on the next line.
        loginPresenter = new LoginPresenter(this, loginView);
        loginView.setLoginPresenter(loginPresenter);

        Uri.parse("android.resource://" + getPackageName() + "/raw/2131820544");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, all tracked activities are finished and System.exit
        // stops the process, so nothing resumes underneath.
        ActivityController.finishAllActivitys();
        System.exit(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // After the base pause, the keyboard is hidden using the decor view's window token, with
        // flag 0.
        super.onPause();
        ((InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void initData() {
    }

    /**
     * The dialog is dismissed whatever the result, so a failed login still clears the loading
     * state.
     */
    public void onLoginResult(int success) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Only 1 counts as success; any other value leaves the user on this screen.
        if (success == 1) {
            loginSuccess = true;
            Intent intent = new Intent(LoginActivity.this, NewMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

}
