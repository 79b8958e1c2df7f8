/*
 * Hosts the app's three main pages in a NoScrollViewPager driven by a RadioGroup of tabs. initData
 * calls initTabs, which sizes the tab icons, installs MainFragmentAdapter and wires two listeners
 * so the pager and the checked tab follow each other in both directions. initTabs uses the views
 * bound in initView, which also registers with EventBus; onDestroy unregisters. An event of type
 * 1118482 switches to page 1. Back must be pressed twice within BACK_EXIT_INTERVAL to end the app.
 */
package com.galritia.platform.view.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltefen.aar.core.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.galritia.platform.R;
import com.galritia.platform.adpater.MainFragmentAdapter;
import com.galritia.platform.module.common.SharedPre.SharedPreHelper;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.ui.base.BaseActivity;
import com.galritia.platform.view.customview.NoScrollViewPager;

import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Milliseconds allowed between two back presses for them to count as an exit.
     */
    private static final int BACK_EXIT_INTERVAL = 2000;

    @BindView(R.id.view_pager)
    public NoScrollViewPager mViewPager;

    @BindView(R.id.tabs_rg)
    public RadioGroup mTabRadioGroup;

    @BindView(R.id.home_tab)
    public RadioButton mHomeTab;

    @BindView(R.id.pipei_tab)
    public RadioButton mPiPeiTab;

    @BindView(R.id.my_tab)
    public RadioButton mMyTab;

    public ImageView logoImage;

    /**
     * Starts at 0, so the first press always differs by more than the interval and only shows the
     * toast.
     */
    private long lastBackPressTime;

    public MainFragmentAdapter pagerAdapter;

    /**
     * Checks the radio button at the same index as the page, so the group's child order must match
     * the page order. For example, page 1 checks the second child.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            ((RadioButton) mTabRadioGroup.getChildAt(position)).setChecked(true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Moves the pager to the page for the checked tab without smooth scrolling. Unknown ids are
     * ignored.
     */
    private RadioGroup.OnCheckedChangeListener tabCheckListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.home_tab:
                    mViewPager.setCurrentItem(0, false);
                    break;
                case R.id.pipei_tab:
                    mViewPager.setCurrentItem(1, false);
                    break;
                case R.id.my_tab:
                    mViewPager.setCurrentItem(2, false);
                    break;
            }
        }
    };


    private void initTabs() {

        // Converts 22 sp to pixels. For example, with scaledDensity 3.0, 22*3+0.5 = 66.5, which
        // truncates to 66 px.
        int size = (int)(spToPx(this , 22));

        Drawable d = ContextCompat.getDrawable(this, R.drawable.tab_main_home_selector);
        d.setBounds(0, 0, size, size);
        mHomeTab.setCompoundDrawables(null, d, null, null);

        Drawable p = ContextCompat.getDrawable(this, R.drawable.tab_main_pipei_selector);
        p.setBounds(0, 0, size, size);
        mPiPeiTab.setCompoundDrawables(null, p, null, null);

        Drawable m = ContextCompat.getDrawable(this, R.drawable.tab_main_my_selector);
        m.setBounds(0, 0, size, size);
        mMyTab.setCompoundDrawables(null, m, null, null);

        pagerAdapter = new MainFragmentAdapter(getSupportFragmentManager());
        mViewPager.setScanScroll(false);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(pageChangeListener);

        mTabRadioGroup.setOnCheckedChangeListener(tabCheckListener);

        // Checking an already-checked radio button does not fire the check listener, so this click
        // handler still returns the pager to page 0, with smooth scrolling.
        mHomeTab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(0);
                    }
                });

        SharedPreHelper spf = new SharedPreHelper(this);
        // A stored value of 0 opens on page 1. A missing key defaults to 1 and leaves the pager on
        // page 0.
        int check = spf.getSPreInt("is_first",1);
        if(check == 0){
            mViewPager.setCurrentItem(1);
        }

    }

    public int spToPx(Context context , float spValue){

        final float fontScale=context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel.
        return (int) (spValue*fontScale+0.5f);

    }

    @Override
    public void initData() {
        initTabs();

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy with unregister(this); keep the pair balanced.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 with the last press at 0 shows the toast and records 10000. A
        // press at 11500 (1500 ms later) exits; one at 13000 (3000 ms later) shows the toast
        // again.
        long thisBackPressTime = System.currentTimeMillis();
        if (thisBackPressTime - lastBackPressTime > BACK_EXIT_INTERVAL) {
            lastBackPressTime = thisBackPressTime;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            // Finishes every tracked activity and then ends the process, so nothing resumes
            // afterwards.
            ActivityController.finishAllActivitys();
            System.exit(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler changes the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusNessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1118482) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_main;
    }

    /**
     * Uses the default smooth scroll; the page change listener then checks the matching tab.
     */
    public void setCurrentTab(int index) {
        mViewPager.setCurrentItem(index);
    }
}
