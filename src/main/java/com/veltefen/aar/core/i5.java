package com.veltefen.aar.core;

import android.os.Environment;

/**
 * External storage state for the Alipay security helper.
 */
public final class i5 {

    private i5() {
    }

    /** Whether external storage is mounted and writable. */
    public static boolean b() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Throwable e) {
            return false;
        }
    }
}
