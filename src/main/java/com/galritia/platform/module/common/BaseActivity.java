/*
 * Abstract base for activities that fixes the order of startup. onCreate reads the network state,
 * registers the activity with ActivityController and sets the layout from intiLayout. It then
 * applies the status bar style, creates the loading dialog and the preferences helper, requests
 * any missing location and storage permissions, and finally calls initView and then initData.
 * setContentView can wrap the subclass layout inside a base layout that holds a title view. Toasts
 * share one static instance, and pause and resume are reported to the analytics agent.
 */
package com.galritia.platform.module.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.galritia.platform.R;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.module.common.utils.LoadingDialog;
import com.galritia.platform.module.common.utils.NetUtil;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends RxAppCompatActivity
{

    public TopTitleView mTopTitleView;
    /**
     * Static, so one Toast is shared by every activity; it is created with the application
     * context.
     */
    public static Toast toast;
    public LoadingDialog mLoadingDialog;
    public SharedPreHelper mSPreHelper;
    public boolean isshowstate = true;
    /**
     * Holds the last value returned by NetUtil.getNetWorkState and is only refreshed by
     * inspectNet.
     */
    public int netMobile;
    public RelativeLayout mRootLayout;
    public ViewGroup mRootView;
    public final  String TAG = getClass().getSimpleName();
    /**
     * Sentinel layout id: with the title bar shown, setContentView(DATABINDING) installs the base
     * layout without inflating any content into it.
     */
    public final int DATABINDING = -1;
    /**
     * The location and storage permissions are requested together under this code.
     */
    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 281;

    public abstract void initData();

    public abstract void initView(Bundle savedInstanceState);

    public abstract int intiLayout();

    /**
     * Builds a bundle with the class name, and adds the message under click_event only when it is
     * non-empty.
     */
    public void firebaseActivity(Context mContext, String className, String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("click_class", className);
        if (!TextUtils.isEmpty(msg)) {
            bundle.putString("click_event", msg);
        }
    }

    public  boolean showTitleBar() {
        return false;
    }

    public boolean showStatusBarColor() {
        return true;
    }

    /**
     * Refreshes netMobile first, whereas isNetConnect alone works from whatever value was stored
     * last.
     */
    public boolean inspectNet() {
        this.netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();
    }

    /**
     * For example, a state of 1 or 0 gives true, while -1 or any other value such as 2 gives
     * false.
     */
    public boolean isNetConnect() {
        if (netMobile == 1) {
            return true;
        }else if (netMobile == 0) {
            return true;
        } else if (netMobile == -1) {
            return false;
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectNet();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ActivityController.add(this);



        // intiLayout is called here, so the subclass layout is already in place when initView runs
        // below.
        setContentView(intiLayout());


        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).init();
        // Created before initView and initData so that subclasses can use the dialog and the
        // helper inside those methods.
        mLoadingDialog = new LoadingDialog(this);
        mSPreHelper = new SharedPreHelper(this);


      //申请定位和存储权限
        List<String> missingPermissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Missing permissions are collected and asked for in a single request.
            missingPermissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // A request is made only when at least one permission is missing, and its result comes
        // back under code 281.
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, missingPermissions.toArray(new String[0]), WRITE_COARSE_LOCATION_REQUEST_CODE);
        }

        // initView comes before initData so views exist when data is loaded into them.
        initView(savedInstanceState);
        initData();
        firebaseActivity(this, this.getClass().getSimpleName(), "启动APP");
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }



    public void setState(boolean state)
    {
        isshowstate = state;
    }

    /**
     * The first call creates the shared toast; later calls only change its text and show it again,
     * so the duration stays whatever the creating call set. For example, after toastShort, a call
     * to toastLong still shows a short toast.
     */
    public  void toastShort(String text)
    {
        if (null == toast) {
            toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
        else {
            toast.setText(text);
            toast.show();
        }
    }

    public void toastLong(String text)
    {
        if (null == toast) {
            toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
            toast.show();
        } else {
            toast.setText(text);
            toast.show();
        }
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // showTitleBar returns false unless a subclass overrides it, and in that case the layout
        // is set directly.
        if (showTitleBar()) {
            mRootView = (ViewGroup) View.inflate(this, R.layout.activity_base, null);

            mTopTitleView =  mRootView.findViewById(R.id.title_view);

            mRootView.setBackgroundColor(this.getResources().getColor(R.color.white));

            mRootLayout = mRootView.findViewById(R.id.rl_content_root);
            if (mRootView == null) {
                super.setContentView(layoutResID);
                return;
            }
            if (layoutResID == DATABINDING) {
                super.setContentView(mRootView);
                return;
            }
            // The content is inflated without a parent and then added to rl_content_root, filling
            // it in both directions.
            View mContentView = View.inflate(this, layoutResID, null);
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRootLayout.addView(mContentView, mLayoutParams);
            super.setContentView(mRootView);
        } else {
            super.setContentView(layoutResID);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause and resume calls to the analytics agent are kept in matching pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
