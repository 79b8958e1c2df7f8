/*
 * Static helpers that hide or show the soft keyboard through the system InputMethodManager.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具类
 */
public class KeyboardUtil {

    /**
     * 隐藏软键盘（用于Activity）
     *
     * @param context Activity
     */
    public static void hideKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        //获取activity中的view对象
        View v = ((Activity) context).getWindow().peekDecorView();
        // peekDecorView returns null before the window's decor view exists, and then the hide call
        // is skipped; a context that is not an Activity makes the cast throw.
        if (v != null)
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 显示键盘
     *
     * @param activity activity
     * @param view 输入框
     */
    public static void showKeyboard(Context activity, final EditText view) {
        // Focus is requested first because the input method attaches to the focused view;
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //请求获得焦点
        view.requestFocus();
        //调用系统输入法
        imm.showSoftInput(view,InputMethodManager.SHOW_FORCED);

    }
}
