package com.veltefen.aar.core;

/**
 * Text checks of the Alipay security helper (com.alipay.apmobilesecuritysdk.f.a).
 */
public final class a5 {

    private a5() {
    }

    /** Whether s is null, empty or only white space. */
    public static boolean d(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Whether s has any text other than white space. */
    public static boolean g(String s) {
        return !d(s);
    }
}
