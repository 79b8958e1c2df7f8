// Stand-in for AMap's CameraPosition (com.amap.api.maps.model.CameraPosition): where the map looks (the
// stand-in map has no camera, so it keeps none of it).
package com.amap.api.maps.model;

public class CameraPosition {

    /** A camera looking at target with the given zoom, tilt and bearing. */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
    }
}
