package com.veltefen.aar.core;

import android.content.Context;

/**
 * Converts between dp and pixels with the display density of the given context.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to whole pixels, rounded to the nearest. */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** pixels to whole dp, rounded to the nearest. */
    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
