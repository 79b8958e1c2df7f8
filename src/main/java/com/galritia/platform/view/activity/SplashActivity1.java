/*
 * First-run guide: when the stored "isFlag" value is 0 it shows three swipeable image pages with
 * matching dots and a start button that appears on the last page; pressing it stores 1 and leaves.
 * When the flag is 1 it goes straight to MainActivity or LoginActivity, depending on whether a
 * saved token exists. onCreate reads the flag and token into fields, then checkFlagAndSetup picks
 * the route. The button must be found and the pages built before the dots, because the page
 * listener uses all three. It also has a location-permission request that repeats after a denial
 * while GPS is off.
 */
package com.galritia.platform.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.velvivik.RxRetrofitApp;
import com.galritia.platform.R;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.CustomToast;
import com.galritia.platform.view.activity.login.LoginActivity;
import com.galritia.platform.view.customview.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 */

public class SplashActivity1 extends Activity {

    /**
     * Holds the RxRetrofitApp singleton, whose header bean receives the saved token.
     */
    private static volatile RxRetrofitApp app;
    /**
     * Three pages; dotIds must be the same length, since onPageSelected walks dots by
     * dotIds.length and the last-page index comes from pageImages.
     */
    private int[] pageImages = {R.drawable.one, R.drawable.two, R.drawable.three};

    private SharedPreHelper prefHelper;

    private List<View> pageViews = new ArrayList<>();

    private int[] dotIds = {R.id.dot1, R.id.dot2, R.id.dot3};
    private ImageView[] dots;
    private Button startButton;
    /**
     * Copy of the "isFlag" preference, the same key SplashActivity reads; 1 skips the guide, any
     * other value shows it.
     */
    private int flag = 0;
    private boolean loggedIn = false;
    /**
     * Must match the literal case in onRequestPermissionsResult.
     */
    private final int requestCode = 100115;
    private String statusText;

    private void setupButton() {
        startButton = findViewById(R.id.btn);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is set up only when flag was 0 at startup, and flag is assigned only
                // in onCreate, so this check passes on each tap.
                if (flag == 0) {
                    // Storing 1 makes the next launch skip the guide.
                    prefHelper.putInt("isFlag", 1);
                    goToMain();
                }
            }
        });
    }

    private void initDots() {
        // Sized from pageViews, so initPager must run first; called earlier, the array would be
        // empty and onPageSelected would index past its end.
        dots = new ImageView[pageViews.size()];
        for (int i = 0; i < pageViews.size(); i++) {
            dots[i] = findViewById(dotIds[i]);
        }
    }

    private void initPager() {
        ViewPager pager = (ViewPager) findViewById(R.id.boot_vp);
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.MATCH_PARENT);
        ImageView iv = null;
        // One ImageView per drawable, in order, so page index i shows pageImages[i].
        for (int pageImage : pageImages) {
            iv = new ImageView(this);
            iv.setLayoutParams(mParams);
            iv.setImageResource(pageImage);
            pageViews.add(iv);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(pageViews);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // 选中的页面改变小圆点为选中状态
                for (int i = 0; i < dotIds.length; i++) {
                    // Example: index 1 gives dot2 the dot_splas_2 image, while dot1 and dot3 get
                    // dot_splas_1.
                    if (index == i) {
                        dots[i].setImageResource(R.drawable.dot_splas_2);
                    } else {
                        dots[i].setImageResource(R.drawable.dot_splas_1);
                    }
                }
                // With three images the button shows only on index 2 and hides again if the user
                // swipes back.
                if (index == pageImages.length - 1) {
                    startButton.setVisibility(View.VISIBLE);
                } else {
                    startButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

        });
    }


    private void checkFlagAndSetup() {
        // Any value other than 1, including 0, builds the guide.
        if (flag == 1) {
            goToMain();
        } else {
            // Order matters: startButton and pageViews must be ready before initDots and before
            // the first page change.
            setupButton();
            initPager();
            initDots();
        }
    }

    public void goToMain() {
        // Unlike SplashActivity, a logged-in user goes to MainActivity here.
        if (loggedIn) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // For a plain Activity, default back handling finishes this screen, so the guide is not
        // left under the new one.
        onBackPressed();
    }

    public void requestLocationPermission() {
        // Permission is requested only when the GPS provider is off; with GPS on, nothing is
        // asked.
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启，未开启时申请定位权限
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        prefHelper = new SharedPreHelper(this);
        app = RxRetrofitApp.Singleton.INSTANCE.get();
        // The default here is 0, so a device with no stored flag shows the guide pages first.
        flag = prefHelper.getSPreInt("isFlag", 0);
        // The saved token, default "", goes into the shared header before the login check.
        app.mHeadBean.setUserToken(prefHelper.getShString("token", ""));
        // An empty token means not logged in.
        loggedIn = !TextUtils.isEmpty(app.mHeadBean.getUserToken());
        checkFlagAndSetup();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100115:
                // A grant needs no action; an empty result array or a denial shows a toast and
                // calls requestLocationPermission again, which asks again only while GPS is still
                // off.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    //权限被拒绝 提示后重新申请
                    CustomToast.toastMessage(this, "请授予权限");
                    requestLocationPermission();
                }
                break;
        }
    }
}
