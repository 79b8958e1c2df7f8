/*
 * Keeps the card-reading SDK's settings in public static fields that other code reads directly,
 * and builds the reader through initEid. initEid records the environment code, and each setter
 * checks it, so the order of calls matters. If the code is 48810, initEid forces the four dialog
 * flags off and overrides any earlier setter calls. startTravelActivity checks the caller's travel
 * document input and then starts the reading activity for a result.
 */
package com.veltefen.aar;

import android.app.Activity;
import android.content.Intent;

import com.veltefen.aar.activity.AarReadTravelActivity;
import com.veltefen.aar.core.CardInputValidator;
import com.veltefen.idocr.sdk.VelteFenSE;
import com.veltefen.idocr.sdk.VelteFenSEFactory;
import com.veltefen.idocr.sdk.bean.VeltefenInitParams;
import com.veltefen.idocr.sdk.listener.OnEidInitListener;

public class EidReadCardSdkManager {

    /**
     * Holds the instance from the latest initEid call and stays null until initEid is called.
     */
    public static VelteFenSE eid;

    public static boolean isServiceShow = true;
    public static String OTHER = "other";
    /**
     * Stays 0 until initEid runs, so setters called before initialization are never blocked.
     */
    public static int envCode;

    public static VelteFenSE initEid(VeltefenInitParams params, OnEidInitListener onEidInitListener) {
        envCode = params.getEnvIdCode();
        // environment 48810 hides all dialogs and the dialog setters are ignored
        if (params.getEnvIdCode() == 48810) {
            isPriShow = false;
            isNetWordStateShow = false;
            isNothingNetWordShow = false;
            // setPriShow has the same 48810 check, so a later setPriShow(true) leaves it off.
            isNetWordFailedShow = false;
        }
        eid = VelteFenSEFactory.getVelteFenSE(params, onEidInitListener);
        // Every instance built here gets read type 1 before the caller receives it.
        eid.setReadType(1);
        return eid;
    }


    @Deprecated
    public static void setServiceShow(boolean serviceShow) {
        isServiceShow = serviceShow;
    }

    public static boolean isNetWordFailedShow = true;

    public static void setNetReadFailedDialog(boolean isShow) {
        if (envCode == 48810) {
            return;
        }
        isNetWordFailedShow = isShow;
    }

    public static boolean isNetWordStateShow = true;

    public static void setNetStateShow(boolean isShow) {
        if (envCode == 48810) {
            return;
        }
        if (!isNothingNetWordShow) {
            isNetWordStateShow = false;
        }
        isNetWordStateShow = isShow;
    }

    public static boolean isNothingNetWordShow = true;

    public static void setNothingNetWork(boolean isShow) {
        if (envCode == 48810) {
            return;
        }
        isNothingNetWordShow = isShow;
        // Switching the no-network dialog off also switches the network-state dialog off, but
        // switching it back on does not restore that flag.
        if (!isShow) {
            isNetWordStateShow = false;
        }
    }


    public static boolean isPriShow = true;

    public static void setPriShow(boolean isShow) {
        if (envCode == 48810) {
            return;
        }
        isPriShow = isShow;
    }

    public static int readCount = 3;

    /**
     * A count of zero or less is ignored and the previous value is kept, which starts at 3.
     */
    public static void setReadCount(int count) {
        if (count > 0) {
            readCount = count;
        }
    }

    public static boolean isPriService;
    public static String ReadCardUrl = "";

    public static void setServicePri(boolean isAgree, String servicePriUrl) {
        // Both values are stored as given, with no check of the URL.
        ReadCardUrl = servicePriUrl;
        isPriService = isAgree;
    }

    public static String TRAVEL = "travel";
    public static int startTravelActivity(Activity activity, int requestCode, String travelType, String number, String birth, String validity, boolean isReadPhoto) {
        // The type must match "travel" or "other" exactly, case included, and a null type fails
        // both checks.
        if (!TRAVEL.equals(travelType) && !OTHER.equals(travelType)) {
            return -13009;
        } else if (birth.length() != 6 || validity.length() != 6 || !CardInputValidator.isValidNumber(number) || !CardInputValidator.isValidDate(birth) || !CardInputValidator.isValidDate(validity)) {
            // Birth and validity must be exactly six characters before the date check applies.
            return -13009;
        } else {
            Intent intent = new Intent(activity, AarReadTravelActivity.class);
            intent.putExtra("travelType", travelType);
            intent.putExtra("number", number);
            intent.putExtra("birth", birth);
            intent.putExtra("validity", validity);
            intent.putExtra("isReadPhoto", isReadPhoto);
            // Returns 0 as soon as the activity is started, and the read result comes back later
            // through onActivityResult with this requestCode.
            activity.startActivityForResult(intent, requestCode);
            return 0;
        }
    }
}
