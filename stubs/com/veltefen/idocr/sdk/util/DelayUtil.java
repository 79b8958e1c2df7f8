// Stand-in for the ID-card SDK's network delay check (com.veltefen.idocr.sdk.util.DelayUtil): there is no read
// service to measure, so every check fails with NO_SERVICE on the main thread.
package com.veltefen.idocr.sdk.util;

import android.os.Handler;
import android.os.Looper;

import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.listener.OnGetDelayListener;

public final class DelayUtil {

    private DelayUtil() {
    }

    /** Measures the round trip to the read service over count tries and reports it to listener. */
    public static void getDelayTime(int count, OnGetDelayListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(VelteFenSE.NO_SERVICE));
    }
}
