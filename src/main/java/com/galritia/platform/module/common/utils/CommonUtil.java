package com.galritia.platform.module.common.utils;

import android.os.SystemClock;

/**
 * Small helpers shared by the base screens.
 */
public class CommonUtil {

    private static long lastClickTime;

    /**
     * True when called again within {@code intervalMs} of the last accepted click; the first click
     * of a burst is accepted and starts the interval.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        long elapsed = now - lastClickTime;
        if (lastClickTime != 0 && elapsed >= 0 && elapsed < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
