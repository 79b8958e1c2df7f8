/*
 * Hosts the main screen: a bottom navigation bar driven by the main_nav_host navigation
 * controller, with labels always shown and long presses swallowed. Back presses use a two-step
 * exit: the first warns, and a second within two seconds finishes every registered activity and
 * ends the process.
 */
package com.galritia.platform.v2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.galritia.platform.R;
import com.galritia.platform.databinding.ActivityNewMainBinding;
import com.galritia.platform.module.common.utils.ActivityController;
import com.galritia.platform.v2.base.BasicActivity;

public class NewMainActivity extends BasicActivity<ActivityNewMainBinding> {

    /**
     * Milliseconds of the last warning press; it starts at 0, so the first back press always
     * warns.
     */
    private long lastBackPressTime;

    private static final int BACK_PRESS_INTERVAL_MS = 2000;

    /**
     * Child 0 of the bar is the menu view, and its i-th child is paired with navItemIds[i], so ids
     * must be given in menu order and must not outnumber the items.
     */
    private void disableNavItemLongClick(BottomNavigationView navigationView, int[] navItemIds) {
        ViewGroup viewGroup = (ViewGroup) navigationView.getChildAt(0);
        for (int i = 0; i < navItemIds.length; i++) {
            int id = navItemIds[i];
            ((View)viewGroup.getChildAt(i).findViewById(id))
                    .setOnLongClickListener(v -> true);
        }
    }

    @Override
    public ActivityNewMainBinding createBinding(LayoutInflater inflater) {
        return ActivityNewMainBinding.inflate(inflater);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, not above 2000, so the app exits;
        // a gap of exactly 2000 also exits.
        if ((currentTime - lastBackPressTime) > BACK_PRESS_INTERVAL_MS) {
            // 间隔大于2秒，重置计时，显示Toast提示
            lastBackPressTime = currentTime;
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_LONG).show();
        } else {
            // 间隔在2秒内，退出应用程序
            ActivityController.finishAllActivitys();
            System.exit(0);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding.bottomNavMain.setItemIconTintList(null); //不对item图标着色，显示图标原本的颜色

        NavController navController =  Navigation.findNavController(this, R.id.main_nav_host);
        // Selecting an item navigates to the graph destination with the same id, so menu ids must
        // match destination ids.
        NavigationUI.setupWithNavController(binding.bottomNavMain, navController);

        ((ActivityNewMainBinding)binding).bottomNavMain.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        //禁用底部导航栏长按图标提示
        disableNavItemLongClick(binding.bottomNavMain, new int[] {R.id.main_nav_home,R.id.main_nav_library,R.id.main_nav_me
        });
    }
}
