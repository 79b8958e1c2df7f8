/*
 * Base activity that gives each screen a fixed start-up sequence and shared helpers. onCreate
 * reads the network state, sets the orientation and registers the activity with
 * ActivityController. It then sets the layout from intiLayout() through the overridden
 * setContentView, which can wrap that layout in a title shell, and binds views with ButterKnife.
 * After setting up the status bar and creating the loading dialog and preference helper, it calls
 * the subclass hooks initView and initData, in that order. The remaining methods show toasts or
 * messages and report connectivity from the cached network state.
 */
package com.galritia.platform.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.veltefen.aar.core.ToastHelper;
import com.veltefen.aar.core.LoadingHelper;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.galritia.platform.R;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.TopTitleView;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.module.common.utils.LoadingDialog;
import com.galritia.platform.module.common.utils.NetUtil;

public abstract class BaseActivity extends RxAppCompatActivity {


    /**
     * Set only when showTitleBar() returns true; otherwise stays null, as do mRootView and
     * mRootLayout.
     */
    public TopTitleView mTopTitleView;
    /**
     * Static, so one toast built from the application context is shared by every activity through
     * toastLong and toastShort.
     */
    private static Toast toast;//公共toast
    public SharedPreHelper mSPreHelper; //SharedPreferences存储工具
    public LoadingDialog mLoadingDialog; //加载中的dialog
    public RelativeLayout mRootLayout;
    /**
     * Last network state code read from NetUtil; refreshed only by inspectNet.
     */
    private int netMobile;

    public final String TAG = this.getClass().getSimpleName();
    /**
     * Sentinel layout id: when intiLayout returns it and the title bar is on, only the title shell
     * is set as content and no layout is inflated into it.
     */
    public final int DATABINDING = -1;
    public final int WRITE_COARSE_LOCATION_REQUEST_CODE = 0x119;
    public ViewGroup mRootView;


    private boolean isshowstate = true;


    /*组装启动事件参数*/
    public void firebaseActivity(Context context, String tag, String toastMsg) {//可以为null
        Bundle bundle = new Bundle();
        bundle.putString("click_class", tag);
        if (!TextUtils.isEmpty(toastMsg)) {
            bundle.putString("click_event", toastMsg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectNet();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        ActivityController.add(this);
        // Content must be set before ButterKnife.bind on the next line, since binding looks up
        // views in the inflated hierarchy.
        setContentView(intiLayout());
        ButterKnife.bind(this);


        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .fitsSystemWindows(true)
                .init();

        mLoadingDialog = new LoadingDialog(this);
        mSPreHelper = new SharedPreHelper(this);
        // Subclass hooks run after the loading dialog and preference helper exist, so initView and
        // initData can use them.
        initView(savedInstanceState);
        initData();

        firebaseActivity(BaseActivity.this, this.getClass().getSimpleName(), "启动APP");
    }


    public abstract int intiLayout();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    /**
     * 是否显示自定义标题布局
     */
    public boolean showTitleBar() {
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //请求权限回调
    }


    /**
     * 查询网络
     */
    public boolean inspectNet() {
        // isNetConnect only reads this cached code, so call inspectNet when a fresh result is
        // needed.
        this.netMobile = NetUtil.getNetWorkState(this);
        return isNetConnect();
    }

    /*
     * 判断是否有网络连接
     */
    public boolean isNetConnect() {
        // Codes 1 and 0 both count as connected; any other code returns false.
        if (netMobile == 1)
            return true;
        else if (netMobile == 0)
            return true;
        else
            return false;
    }


    /**
     * 设置标题布局
     *
     * @param layoutResID
     */
    @Override
    public void setContentView(int layoutResID) {
        // Example: with showTitleBar() overridden to true and intiLayout returning a normal layout
        // id, that layout is inflated, added to rl_content_root filling it, and the activity_base
        // shell becomes the content view.
        if (showTitleBar()) {
            mRootView = (ViewGroup) View.inflate(this, R.layout.activity_base, null);
            mTopTitleView = mRootView.findViewById(R.id.title_view);
            mRootView.setBackgroundColor(getResources().getColor(R.color.white));
            mRootLayout = mRootView.findViewById(R.id.rl_content_root);
            if (mRootView == null) {
                super.setContentView(layoutResID);
                return;
            }
            if (layoutResID == DATABINDING) {
                super.setContentView(mRootView);
                return;
            }

            View view = View.inflate(this, layoutResID, null);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mRootLayout.addView(view, params);
            super.setContentView(mRootView);
        } else {
            super.setContentView(layoutResID);
        }
    }

    public boolean showStatusBarColor() {
        return true;
    }


    /**
     * 显示成功消息
     *
     * @param msg
     */
    public void showFinishMessage(String msg) {
        ToastHelper.show(this ,msg ,ToastHelper.ToastType.SUCCESS);
    }


    /**
     * 显示错误消息
     *
     * @param msg
     */
    public void showErrorMessage(String msg) {
        ToastHelper.show(this ,msg ,ToastHelper.ToastType.ERROR);
    }


    /**
     * 显示警告消息
     *
     * @param msg
     */
    public void showWarnMessage(String msg) {
        ToastHelper.show(this ,msg ,ToastHelper.ToastType.WARNING);
    }


    /**
     * 显示信息
     *
     * @param msg
     */
    public void showMessage(String msg) {
        // Builds a new centred toast on every call, separate from the shared static toast.
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * 显示加载
     *
     * @param msg
     */
    public void showLoading(String msg) {
        LoadingHelper.show(this, msg);
    }
    public void toastLong(String msg){
        // The first call creates the shared toast; later calls reuse it and only replace its text,
        // so it keeps the duration it was created with.
        if (toast==null){
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setText(msg);
            toast.show();
        }else {
            toast.setText(msg);
            toast.show();
        }

    }
    public void toastShort(String msg){
        // Same reuse as toastLong: if toastLong created the shared toast first, this call keeps
        // its long duration.
        if (toast==null){
            toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        }else {
            toast.setText(msg);
            toast.show();
        }

    }
    /**
     * 关闭加载
     */
    public void hideLoading() {
        ToastHelper.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void setState(boolean b) {
        // Only stores the flag.
        isshowstate = b;
    }
}
