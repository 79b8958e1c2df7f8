/*
 * Reads the app's own versionName from its package info, returning an empty string when the
 * package lookup fails.
 */
package com.galritia.platform.module.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.galritia.platform.GalriTiaApplication;

/**
 * Facts about the installed app.
 */
public class DeviceUtil {

    public static String getAppVersionName() {
        Context context = GalriTiaApplication.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, signals the failed lookup.
            return "";
        }
    }
}
