/*
 * Launch gate: a value stored under "isFlag" decides whether the privacy policy dialog must be
 * shown first. With the flag set, the saved token is loaded into the shared RxRetrofitApp header
 * and the user goes to the main screen or the login screen. Otherwise the dialog's result,
 * delivered to onPolicyResult, either exits the app or records consent, initializes SDKs and moves
 * on.
 */
package com.galritia.platform.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veltefen.aar.core.PrivacyPolicyDialog;
import com.veltefen.aar.core.SdkInitializer;
import com.velvivik.RxRetrofitApp;
import com.umeng.commonsdk.UMConfigure;
import com.galritia.platform.R;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.v2.NewMainActivity;
import com.galritia.platform.view.activity.login.LoginActivity;

public class SplashActivity extends BaseActivity implements PrivacyPolicyDialog.OnPolicyResultListener {
    /**
     * Set only when initView finds a non-empty saved token; otherwise it stays false.
     */
    private boolean loggedIn = false;
    private int policyFlag = 0;
    private SharedPreHelper prefHelper;

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        prefHelper = new SharedPreHelper(this);
        // Any stored value other than 0 counts as already accepted.
        policyFlag = prefHelper.getSPreInt("isFlag", 0);
        if (policyFlag == 0) {
            PrivacyPolicyDialog permissionPolicyDialog = new PrivacyPolicyDialog(this);
            permissionPolicyDialog.showDialog();
            // Results arrive through onPolicyResult; nothing else happens on this screen until
            // then.
            permissionPolicyDialog.setOnPolicyResultListener(this);
        } else {
            RxRetrofitApp app = RxRetrofitApp.Singleton.INSTANCE.get();
            app.mHeadBean.setUserToken(prefHelper.getShString("token", ""));
            // Example: a stored token of "" gives loggedIn false, so goToNextPage opens
            // LoginActivity.
            loggedIn = !TextUtils.isEmpty(app.mHeadBean.getUserToken());

            goToNextPage();
        }
    }

    public void goToNextPage() {
        if (loggedIn) {
            Intent intent = new Intent(this, NewMainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing keeps the splash off the back stack.
        finish();
    }

    @Override
    public void onPolicyResult(int value) {
        // Values other than 0 and 1 are ignored.
        switch (value) {
            case 0:
                //隐私政策弹窗 取消
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), false);
                // Keeping 0 means the dialog appears again on the next launch.
                prefHelper.putInt("isFlag", 0);
                ActivityController.finishAllActivitys();
                ActivityController.exitApp();
                break;
            case 1:
                //隐私政策弹窗 同意
                UMConfigure.submitPolicyGrantResult(getApplicationContext(), true);
                prefHelper.putInt("isFlag", 1);
                // Third-party initialization runs only after consent is recorded.
                SdkInitializer.init(this);
                //用户同意隐私政策后
                goToNextPage();
                break;
        }
    }

}
