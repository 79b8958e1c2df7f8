package com.veltefen.aar.core;

import android.content.Context;

/**
 * The wait dialog: a spinner and a message, shown until the caller closes it with g().
 */
public class qm1 {

    public static pm1 w0(Context context, String message) {
        return pm1.waiting(context, message);
    }
}
