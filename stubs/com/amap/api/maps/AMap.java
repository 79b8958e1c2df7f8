// Stand-in for AMap's map controller (com.amap.api.maps.AMap): camera, markers, my-location and listeners
// of one MapView.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

public class AMap {

    public static final int MAP_TYPE_NORMAL = 1;

    /** Told each time the map gets a new position of the user. */
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    /** Told while the camera moves and when it stops. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Told when a marker is tapped; returning true stops the default (showing its info window). */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings;
    private int mapType = MAP_TYPE_NORMAL;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean trafficEnabled;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private Location myLocation;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private CameraPosition camera = new CameraPosition(new LatLng(39.909187, 116.397451), 10f, 0f, 0f);
    private final ArrayList<Marker> markers = new ArrayList<>();

    AMap(MapView view) {
        this.view = view;
        this.uiSettings = new UiSettings(view::invalidate);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        view.invalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    /** Where the map gets the user's position from; it is asked once my-location is enabled. */
    public void setLocationSource(LocationSource source) {
        if (sourceActive && locationSource != null) {
            locationSource.deactivate();
            sourceActive = false;
        }
        this.locationSource = source;
        updateSource();
    }

    /** Turns showing (and following) the user's position on or off. */
    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
        updateSource();
    }

    private void updateSource() {
        if (locationSource == null) {
            return;
        }
        if (myLocationEnabled && !sourceActive) {
            sourceActive = true;
            locationSource.activate(this::onSourceLocation);
        } else if (!myLocationEnabled && sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void onSourceLocation(Location location) {
        if (!sourceActive || location == null) {
            return;
        }
        myLocation = location;
        view.invalidate();
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Moves the camera and tells the camera listener. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update.position);
    }

    void moveCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    /** Places one marker; its period is its index among the markers of this map. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers.size(), this::onInfoWindowShown);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** Places several markers; with moveToCenter the camera then shows all of them. */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
        }
        if (moveToCenter && !options.isEmpty()) {
            moveCamera(view.fit(options, camera));
        }
        return added;
    }

    /** Called by the view when the user taps at a marker. */
    void onMarkerTapped(Marker marker) {
        boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
        if (!consumed) {
            marker.showInfoWindow();
        }
    }

    /** One info window at a time: showing one hides the others. */
    private void onInfoWindowShown(Marker shown) {
        for (Marker m : markers) {
            if (m != shown) {
                m.hideInfoWindow();
            }
        }
        view.invalidate();
    }

    void release() {
        if (sourceActive && locationSource != null) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    CameraPosition camera() {
        return camera;
    }

    ArrayList<Marker> markers() {
        return markers;
    }

    Location myLocation() {
        return myLocationEnabled && myLocationStyle.isMyLocationShowing() ? myLocation : null;
    }

    MyLocationStyle myLocationStyle() {
        return myLocationStyle;
    }

    boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    int getMapType() {
        return mapType;
    }
}
