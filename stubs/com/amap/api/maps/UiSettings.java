// Stand-in for AMap's UiSettings (com.amap.api.maps.UiSettings): the map's gesture and control switches.
package com.amap.api.maps;

public class UiSettings {

    private final Runnable onChange;
    private boolean allGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private int logoBottomMargin;

    UiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Whether dragging and pinching move the map. */
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    /** Whether the +/- zoom buttons are drawn. */
    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        onChange.run();
    }

    /** Distance of the map logo from the bottom edge, in pixels (negative moves it off the view). */
    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
        onChange.run();
    }

    boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    int getLogoBottomMargin() {
        return logoBottomMargin;
    }
}
