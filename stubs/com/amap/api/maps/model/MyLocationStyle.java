// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model.MyLocationStyle): how the user's position is
// drawn; the stand-in map draws no position, so each setting only returns this style.
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** How often, in ms, the position is refreshed. */
    public MyLocationStyle interval(long interval) {
        return this;
    }

    /** Colour of the accuracy circle's outline. */
    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    /** Colour of the accuracy circle's fill. */
    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    /** How the camera follows the position (1: locate once and centre). */
    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    /** Whether the position dot is drawn. */
    public MyLocationStyle showMyLocation(boolean show) {
        return this;
    }
}
