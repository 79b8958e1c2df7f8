// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model.MyLocationStyle): how the user's position is drawn.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private long interval = 1000;
    private int strokeColor = 0xFF3A8CFF;
    private int radiusFillColor = 0x263A8CFF;
    private int myLocationType = 1;
    private boolean showMyLocation = true;

    /** How often, in ms, the position is refreshed. */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    /** Colour of the accuracy circle's outline. */
    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    /** Colour of the accuracy circle's fill. */
    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    /** How the camera follows the position (1: locate once and centre). */
    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    /** Whether the position dot is drawn. */
    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
