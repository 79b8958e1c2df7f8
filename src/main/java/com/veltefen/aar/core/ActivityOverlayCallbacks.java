/*
 * Application lifecycle listener that, each time an activity resumes, lays a translucent strip
 * over the top of its window showing the activity's simple and canonical class names. The strip is
 * a TextView attached straight to the window's decor view and marked with OVERLAY_TAG, and that
 * tag is how a later resume finds it and avoids adding a second one. The other lifecycle events do
 * nothing, and the constructor is private.
 */
package com.veltefen.aar.core;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOverlayCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final boolean DEBUG_ENABLED = false;

    /**
     * Tag set on the overlay view and searched for in the decor view tree, so it must not be used
     * by any other view in the window.
     */
    private static final String OVERLAY_TAG = "activity_overlay";

    private ActivityOverlayCallbacks() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        logActivityName(activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Runs on each resume; the view is added only if the activity does not have it yet.
        showActivityOverlay(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    public static void register(Application app) {
    }

    private void logActivityName(String name) {
    }

    private void showActivityOverlay(Activity activity) {
        // An exception while building or attaching the overlay is caught and dropped, so it does
        // not propagate out of the lifecycle callback.
        try {
            View decorView = activity.getWindow().getDecorView();
            // The decor view has to be cast to FrameLayout to attach the strip, so a window whose
            // decor view is another type gets no overlay.
            if (decorView instanceof FrameLayout && decorView.findViewWithTag(OVERLAY_TAG) == null) {
                TextView tv = new TextView(activity);
                tv.setBackgroundColor(Color.parseColor("#33000000"));
                tv.setText(activity.getClass().getSimpleName() + "\n" +activity.getClass().getCanonicalName() + "\n");
                // Full width, 100 pixels tall, and placed 100 pixels below the top of the decor
                // view.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
                lp.topMargin = 100;
                tv.setTag(OVERLAY_TAG);
                ((FrameLayout) decorView).addView(tv, lp);
            }
        } catch (Exception e) {
        }
    }
}
