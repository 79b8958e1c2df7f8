package com.veltefen.aar.core;

import android.content.Context;

import com.veltefen.aar.EidReadCardSdkManager;
import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;

/**
 * Starts and holds the ID-card reading SDK for the app's screens: init(context, listener) sets it up,
 * the field reader holds it, released when a screen that uses it closes.
 */
public class EidReader {

    /** The environment the app runs the SDK in (not 48810, which hides the SDK's dialogs). */
    public static final int ENV_ID_CODE = 1;

    /** The reader made by the last init(context, listener). */
    public static VelteFenSE reader;

    public static VelteFenSE init(Context context, OnEidInitListener listener) {
        reader = EidReadCardSdkManager.initEid(new VeltefenInitParams(ENV_ID_CODE), listener);
        return reader;
    }
}
