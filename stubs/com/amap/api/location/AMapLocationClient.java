// Stand-in for AMap's AMapLocationClient (com.amap.api.location.AMapLocationClient): locates the device and
// delivers AMapLocation objects on the main thread. The position is the system's last known one, or, with
// none, the centre of the first district in stubs/amap/areas.tsv; the address and codes are those of the
// nearest district there.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable locate = this::deliver;

    /** A client locating through the application's context. */
    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Receives the locations. */
    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** How to locate. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Starts locating: the first location follows on the main thread. */
    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    /** Stops locating: no further location follows. */
    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    /** Stops locating and drops the listener. */
    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        AMapLocation location = locate();
        if (option.isOnceLocation()) {
            started = false;
        } else {
            handler.postDelayed(locate, Math.max(1000, option.getInterval()));
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation locate() {
        AMapLocation result = new AMapLocation("lbs");
        Location fix = lastKnown();
        Area area = fix != null ? Area.nearest(fix.getLatitude(), fix.getLongitude())
                : Area.all().isEmpty() ? null : Area.all().get(0);
        if (area == null) {
            result.setError(8, "定位失败: 没有地区数据");
            return result;
        }
        if (fix != null) {
            result.setLatitude(fix.getLatitude());
            result.setLongitude(fix.getLongitude());
        } else {
            result.setLatitude(area.latitude);
            result.setLongitude(area.longitude);
        }
        result.setAddress(area);
        return result;
    }

    /** The newest last-known position of the system's providers, or null (no fix or no permission). */
    private Location lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // This provider's position is not available to the app.
            }
        }
        return best;
    }
}
