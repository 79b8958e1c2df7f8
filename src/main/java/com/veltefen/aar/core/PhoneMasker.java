package com.veltefen.aar.core;

import android.text.TextUtils;

/**
 * Hides the middle of a phone number until it is bought: 13812345678 becomes 138****5678.
 */
public class PhoneMasker {

    private PhoneMasker() {
    }

    /**
     * Numbers of 7 digits or more keep their first 3 and last 4; shorter ones keep the first and
     * last character; null or empty gives "".
     */
    public static String mask(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        int len = phone.length();
        if (len >= 7) {
            return phone.substring(0, 3) + stars(len - 7) + phone.substring(len - 4);
        }
        if (len <= 2) {
            return stars(len);
        }
        return phone.charAt(0) + stars(len - 2) + phone.charAt(len - 1);
    }

    private static String stars(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < Math.max(n, 4); i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
