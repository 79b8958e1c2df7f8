/*
 * Holds static cache settings and hands logging work to SdkManager's executor. initCache prepares
 * the shared LogConfig, adds a device and app report uploader once, rebuilds its storage from the
 * current enabled flag, threshold and maxCount, then starts LogService. persistRecord prepares the
 * same config and saves one record stamped with the time it runs. Both tasks read the static
 * fields when they run, not when they are submitted, and report any failure through
 * SdkManager.logError instead of throwing.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public class CacheConfig {
    private static WeakReference<LogConfig> instanceRef;

    public static boolean enabled;

    public static int limit = 1000;

    private static int threshold = 10;

    public static int maxCount = 20;

    public static WeakReference getInstanceRef() {
        return instanceRef;
    }

    @Deprecated
    public synchronized static void setConfig(int limit, boolean enabled) {
        CacheConfig.limit = limit;
        CacheConfig.enabled = enabled;
    }

    public synchronized static void configure(int limit, boolean enabled, int maxDir) {
        CacheConfig.limit = limit;
        CacheConfig.enabled = enabled;
        // A maxDir outside 10 to 100 becomes 20; for example 5 gives maxCount 20, while 60 gives
        // maxCount 60.
        if (maxDir < 10 || maxDir > 100) {
            maxDir = 20;
        }
        maxCount = (int) maxDir;
        // threshold only grows: from the starting 10, maxDir 60 raises it to 12, while maxDir 20
        // leaves it at 10.
        if (maxDir / 5 > threshold) {
            threshold = maxDir / 5;
        }
    }

    public static void initCache(final Context context) {
        SdkManager.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    LogConfig cacheConfig = LogConfigs.obtain(getInstanceRef());
                    LogConfigs.prepare(context, cacheConfig, LogConstants.LOG_TYPE, limit, 2097152, "6");
                    cacheConfig.interval = 14400000;

                    // The uploader is built only when it is missing, so later initCache runs keep
                    // the first one.
                    if (cacheConfig.uploader == null) {
                        ChainedWork aesWork = new ChainedWork(new NestedWork(new BaseWork()));
                        cacheConfig.uploader = new ReportUploader(new DeviceReport(context, new ReportFormat(), aesWork,
                                new String(RandomChars.next(10)),
                                AppInfo.getAppKey(context), DeviceInfo.getDeviceId(context), DeviceInfo.getImei(context),
                                DeviceInfo.getMac(context), DeviceInfo.getOsVersion(), Build.MANUFACTURER, Build.DEVICE,
                                DeviceInfo.getNetworkType(context),
                                AppInfo.getAppName(context), Build.MODEL, AppInfo.getPackageName(context),
                                AppInfo.getVersionName(context)));
                    }
                    if (TextUtils.isEmpty(cacheConfig.fileKey)) {
                        cacheConfig.fileKey = "fKey";
                    }
                    // Storage is rebuilt on every run; with threshold 10 and maxCount 20 the
                    // policy gets 10240 and 20480.
                    cacheConfig.storage = new LogStorage(context, cacheConfig.interval, cacheConfig.fileKey,
                            new StoragePolicy(context, enabled, getThreshold() * 1024, maxCount * 1024));
                    LogService.start(cacheConfig);
                } catch (Throwable th) {
                    SdkManager.logError(th, "ofm", "uold");
                }
            }
        });
    }


    public synchronized static void persistRecord(final LogRecord record, final Context context) {
        SdkManager.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is the same class lock that configure and setConfig hold, so the
                    // settings cannot change during a save.
                    synchronized (CacheConfig.class) {
                        // The timestamp is taken when the task runs, not when persistRecord was
                        // called.
                        String utc = Long.toString(System.currentTimeMillis());
                        LogConfig cacheConfig = LogConfigs.obtain(getInstanceRef());

                        LogConfigs.prepare(context, cacheConfig, LogConstants.LOG_TYPE, limit, 2097152, "6");
                        // The encryptor is created only once and then reused.
                        if (cacheConfig.encryptor == null) {
                            cacheConfig.encryptor = new ChainedWork(new NestedWork(new BaseWork(new NestedWork())));
                        }
                        LogService.save(utc, record.getContent(), cacheConfig);
                    }
                } catch (Throwable th) {
                    SdkManager.logError(th, "ofm", "aple");
                }
            }
        });
    }

    public static int getThreshold() {
        return threshold;
    }
}
