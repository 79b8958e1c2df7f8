package com.veltefen.aar.core;

/**
 * Error codes the card-reading screens return to their caller in the "errorCode" extra.
 */
public final class ErrorCodes2 {

    /** The reading SDK has no instance (EidReadCardSdkManager.eid is null). */
    public static final String EID_NOT_INITIALIZED = "-93000";
    public static final String EID_NOT_INIT = EID_NOT_INITIALIZED;
    public static final String SDK_NOT_INIT = EID_NOT_INITIALIZED;
    /** The user left the reading screen (back key or the close button). */
    public static final String USER_CANCEL = "99099";

    /** Codes of reads that failed because the read service could not be reached. */
    private static final String[] NETWORK_ERRORS = {"-93003", "-93004", "-93005"};

    private ErrorCodes2() {
    }

    public static boolean isNetworkError(String code) {
        for (String networkError : NETWORK_ERRORS) {
            if (networkError.equals(code)) {
                return true;
            }
        }
        return false;
    }
}
