package com.galritia.platform.module.common.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for the server's times.
 */
public class HeDateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Formats a server time as "yyyy-MM-dd HH:mm". Epoch values in seconds (10 digits) and in
     * milliseconds are both accepted; text that is not a number (already formatted) is returned
     * as it is, and null or empty gives "".
     */
    public static String times2(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String trimmed = time.trim();
        if (!trimmed.matches("\\d+")) {
            return trimmed;
        }
        try {
            return times2(Long.parseLong(trimmed));
        } catch (NumberFormatException e) {
            return trimmed;
        }
    }

    /** Formats an epoch time in seconds (or milliseconds, when it is that large). */
    public static String times2(long time) {
        if (time <= 0) {
            return "";
        }
        long millis = time < 100000000000L ? time * 1000L : time;
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(millis));
    }
}
