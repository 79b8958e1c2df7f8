/*
 * Keeps a static, ordered list of the activities that register through add. finishAllActivitys
 * finishes each one still open and then empties the list.
 */
package com.galritia.platform.module.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities so they can all be closed at once.
 */
public class ActivityController {
    private static final List<Activity> activities = new ArrayList<>();

    public static void add(Activity activity) {
        // Removing first keeps each activity listed once, moved to the end. Destroyed entries are
        // then pruned from the back, so each removal leaves the indices still to visit unchanged.
        activities.remove(activity);
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).isDestroyed()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    public static void finishAllActivitys() {
        // Iterates a copy, so the list can change during finish without breaking the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public static void exitApp() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
