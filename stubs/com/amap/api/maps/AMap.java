// Stand-in for AMap's map controller (com.amap.api.maps.AMap): the markers, their selection and info windows,
// and the my-location source of one MapView. It has no camera, map type, traffic or style to draw.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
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

    /** Told while the camera moves and when it stops (this stand-in's camera never moves). */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    /** Told when a marker is tapped; returning true stops the default (showing its info window). */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private LocationSource locationSource;
    private boolean sourceActive;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMarkerClickListener markerClickListener;
    private final ArrayList<Marker> markers = new ArrayList<>();

    AMap(MapView view) {
        this.view = view;
    }

    /** The map's gesture and control switches. */
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** The kind of map drawn: this stand-in draws none. */
    public void setMapType(int mapType) {
    }

    /** How the user's position is drawn: this stand-in draws none. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    /** Whether traffic is drawn: this stand-in draws none. */
    public void setTrafficEnabled(boolean enabled) {
    }

    /** Where the map gets the user's position from; it is asked once my-location is enabled. */
    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    /** Turns following the user's position on (the location source is activated) or off (deactivated). */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != sourceActive) {
            sourceActive = enabled;
            if (enabled) {
                locationSource.activate(this::onSourceLocation);
            } else {
                locationSource.deactivate();
            }
        }
    }

    private void onSourceLocation(Location location) {
        if (sourceActive && myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    /** Told of each position the location source delivers. */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        this.myLocationChangeListener = listener;
    }

    /** Told of camera moves: there are none here. */
    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    /** Told of marker taps. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Moves the camera: this stand-in lists the markers instead of drawing them, so there is nothing to move. */
    public void animateCamera(CameraUpdate update) {
    }

    /** Places one marker. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::onInfoWindowShown, this::removeMarker);
        markers.add(marker);
        view.showMarkers(markers);
        return marker;
    }

    /** Places several markers (moveToCenter has no camera to move here). */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions o : options) {
            added.add(addMarker(o));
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

    private void removeMarker(Marker marker) {
        markers.remove(marker);
        view.showMarkers(markers);
    }

    /** One info window at a time: showing one hides the others. */
    private void onInfoWindowShown(Marker shown) {
        for (Marker m : markers) {
            if (m != shown) {
                m.hideInfoWindow();
            }
        }
        view.showMarkers(markers);
    }
}
