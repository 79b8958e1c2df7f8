// Stand-in for the ID-card SDK's factory (com.veltefen.idocr.sdk.VelteFenSEFactory): makes a reader instance and
// reports its initialisation on the main thread.
package com.veltefen.idocr.sdk;

import android.os.Handler;
import android.os.Looper;

import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;

public final class VelteFenSEFactory {

    private VelteFenSEFactory() {
    }

    /** A reader for params; without params initialisation fails with NOT_INITIALIZED. */
    public static VelteFenSE getVelteFenSE(VeltefenInitParams params, OnEidInitListener listener) {
        VelteFenSE se = new VelteFenSE(params);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (params != null) {
                    listener.onSuccess();
                } else {
                    listener.onFailed(VelteFenSE.NOT_INITIALIZED);
                }
            });
        }
        return se;
    }
}
