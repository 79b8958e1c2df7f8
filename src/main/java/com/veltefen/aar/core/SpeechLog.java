/*
 * Static logging entry points that write nothing, so calling any of them has no effect on output
 * or state.
 */
package com.veltefen.aar.core;

/**
 * Logging hooks; messages are built but never written out.
 */

public class SpeechLog {

    private static final String TAG = "Speech";
    private static final boolean ENABLED = true;

    public static void logInfo(String tag, String text) {
        // The tag is joined to TAG with no separator; for example, tag "Net" gives "SpeechNet".
        String message = TAG + tag;
    }

    public static void logWarning(String tag, String text) {
        String message = TAG + tag;
    }

    public static void logVerbose(String tag, String text) {
        String message = TAG + tag;
    }

    public static void logDebug(String text) {
    }

    public static void logThrowable(String text, Throwable t) {
    }

    public static void logError(String text) {
    }
}
