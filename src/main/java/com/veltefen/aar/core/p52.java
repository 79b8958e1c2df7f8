package com.veltefen.aar.core;

import android.content.Context;

import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;

/**
 * Starts and holds the ID-card reading SDK for the app's screens: a(context, listener) sets it up,
 * the field a is the reader, released when a screen that uses it closes.
 */
public class p52 {

    /** The environment the app runs the SDK in (not 48810, which hides the SDK's dialogs). */
    public static final int ENV_ID_CODE = 1;

    /** The reader made by the last a(context, listener). */
    public static VelteFenSE a;

    public static VelteFenSE a(Context context, OnEidInitListener listener) {
        a = EidReadCardSdkManager.initEid(new VeltefenInitParams(ENV_ID_CODE), listener);
        return a;
    }
}
