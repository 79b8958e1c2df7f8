// Stand-in for AMap's AMapLocationClientOption (com.amap.api.location.AMapLocationClientOption): how to locate.
package com.amap.api.location;

public class AMapLocationClientOption {

    /** Which sources may be used. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    private boolean onceLocation;
    private long interval = 2000;

    /** Which sources may be used: the stand-in has one (the system's last known position). */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    /** true: deliver one location, then stop. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    /** Time between locations, in ms, when not locating once. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Set by setOnceLocation. */
    public boolean isOnceLocation() {
        return onceLocation;
    }

    /** Set by setInterval. */
    public long getInterval() {
        return interval;
    }
}
