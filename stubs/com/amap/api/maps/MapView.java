// Stand-in for AMap's MapView (com.amap.api.maps.MapView): a view that draws the map's markers and the
// user's position on a plain Web-Mercator grid, pans by drag and reports marker taps.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.List;

public class MapView extends View {

    private static final String STATE_KEY = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setClickable(true);
    }

    public AMap getMap() {
        return map;
    }

    /** Restores the camera saved by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] c = savedInstanceState.getDoubleArray(STATE_KEY);
            if (c != null && c.length == 3) {
                map.moveCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2], 0f, 0f));
            }
        }
    }

    public void onResume() {
        invalidate();
    }

    /** Nothing to pause: the map only draws when asked. */
    public void onPause() {
    }

    /** Stops asking the location source for positions. */
    public void onDestroy() {
        map.release();
    }

    /** Saves the camera into outState. */
    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera();
        outState.putDoubleArray(STATE_KEY, new double[]{c.target.latitude, c.target.longitude, c.zoom});
    }

    // Web-Mercator world coordinates, in pixels at the given zoom (256 px tiles scaled by density).
    private double worldX(double lon, float zoom) {
        return (lon + 180.0) / 360.0 * worldSize(zoom);
    }

    private double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(Math.max(-85.0, Math.min(85.0, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * worldSize(zoom);
    }

    private double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2, zoom);
    }

    private float screenX(LatLng p, CameraPosition c) {
        return (float) (worldX(p.longitude, c.zoom) - worldX(c.target.longitude, c.zoom) + getWidth() / 2.0);
    }

    private float screenY(LatLng p, CameraPosition c) {
        return (float) (worldY(p.latitude, c.zoom) - worldY(c.target.latitude, c.zoom) + getHeight() / 2.0);
    }

    /** A camera centred on the given markers, zoomed so they all fit in this view. */
    CameraPosition fit(List<MarkerOptions> options, CameraPosition current) {
        double minLat = 90, maxLat = -90, minLon = 180, maxLon = -180;
        for (MarkerOptions o : options) {
            LatLng p = o.getPosition();
            if (p == null) {
                continue;
            }
            minLat = Math.min(minLat, p.latitude);
            maxLat = Math.max(maxLat, p.latitude);
            minLon = Math.min(minLon, p.longitude);
            maxLon = Math.max(maxLon, p.longitude);
        }
        if (minLat > maxLat) {
            return current;
        }
        LatLng centre = new LatLng((minLat + maxLat) / 2, (minLon + maxLon) / 2);
        float zoom = 17f;
        int w = getWidth() > 0 ? getWidth() : 1080;
        int h = getHeight() > 0 ? getHeight() : 1080;
        while (zoom > 3f && (Math.abs(worldX(maxLon, zoom) - worldX(minLon, zoom)) > w * 0.8
                || Math.abs(worldY(minLat, zoom) - worldY(maxLat, zoom)) > h * 0.8)) {
            zoom -= 0.5f;
        }
        return new CameraPosition(centre, zoom, current.tilt, current.bearing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition c = map.camera();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        // Grid lines every 256 px of world space, so panning shows movement.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(0xE0, 0xDC, 0xD4));
        float step = 256 * density;
        double ox = (worldX(c.target.longitude, c.zoom) - getWidth() / 2.0) % step;
        double oy = (worldY(c.target.latitude, c.zoom) - getHeight() / 2.0) % step;
        for (float x = (float) -ox; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = (float) -oy; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : map.markers()) {
            LatLng p = m.getOptions().getPosition();
            if (p == null) {
                continue;
            }
            float x = screenX(p, c);
            float y = screenY(p, c);
            Bitmap icon = m.getOptions().getIcon() != null ? m.getOptions().getIcon().getBitmap() : null;
            float top;
            if (icon != null) {
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
                top = y - icon.getHeight();
            } else {
                paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
                canvas.drawCircle(x, y - 8 * density, 8 * density, paint);
                top = y - 16 * density;
            }
            if (m.isInfoWindowShown()) {
                drawInfoWindow(canvas, m, x, top);
            }
        }
        Location me = map.myLocation();
        if (me != null) {
            MyLocationStyle style = map.myLocationStyle();
            LatLng p = new LatLng(me.getLatitude(), me.getLongitude());
            float x = screenX(p, c);
            float y = screenY(p, c);
            double metresPerPixel = 156543.03392 * Math.cos(Math.toRadians(me.getLatitude())) / Math.pow(2, c.zoom) / density;
            float r = (float) (me.getAccuracy() / metresPerPixel);
            paint.setColor(style.getRadiusFillColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(style.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, y, 8 * density, paint);
            paint.setColor(Color.rgb(0x3A, 0x8C, 0xFF));
            canvas.drawCircle(x, y, 6 * density, paint);
        }
    }

    private void drawInfoWindow(Canvas canvas, Marker m, float x, float bottom) {
        String title = m.getTitle() == null ? "" : m.getTitle();
        String snippet = m.getSnippet() == null ? "" : m.getSnippet();
        paint.setTextSize(14 * density);
        float w = Math.max(paint.measureText(title), paint.measureText(snippet)) + 16 * density;
        float h = (snippet.isEmpty() ? 24 : 44) * density;
        float left = x - w / 2;
        float top = bottom - h - 4 * density;
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, left + w, top + h, paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(title, left + 8 * density, top + 18 * density, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawText(snippet, left + 8 * density, top + 38 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (map.getUiSettings().isAllGesturesEnabled()) {
                    pan(event.getX() - lastX, event.getY() - lastY);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.hypot(event.getX() - downX, event.getY() - downY) < 8 * density) {
                    Marker hit = markerAt(event.getX(), event.getY());
                    if (hit != null) {
                        map.onMarkerTapped(hit);
                    }
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Moves the camera so the map follows a drag of dx, dy pixels. */
    private void pan(float dx, float dy) {
        CameraPosition c = map.camera();
        double x = worldX(c.target.longitude, c.zoom) - dx;
        double y = worldY(c.target.latitude, c.zoom) - dy;
        double size = worldSize(c.zoom);
        double lon = x / size * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        map.moveCamera(new CameraPosition(new LatLng(lat, lon), c.zoom, c.tilt, c.bearing));
    }

    /** The top-most marker whose icon covers the point, or null. */
    private Marker markerAt(float px, float py) {
        CameraPosition c = map.camera();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            LatLng p = m.getOptions().getPosition();
            if (p == null) {
                continue;
            }
            Bitmap icon = m.getOptions().getIcon() != null ? m.getOptions().getIcon().getBitmap() : null;
            float w = icon != null ? icon.getWidth() : 16 * density;
            float h = icon != null ? icon.getHeight() : 16 * density;
            float x = screenX(p, c);
            float y = screenY(p, c);
            if (px >= x - w / 2 && px <= x + w / 2 && py >= y - h && py <= y) {
                return m;
            }
        }
        return null;
    }
}
