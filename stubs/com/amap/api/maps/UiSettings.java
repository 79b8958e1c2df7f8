// Stand-in for AMap's UiSettings (com.amap.api.maps.UiSettings): the map's gesture and control switches; this
// stand-in draws no map, so it has no gestures, zoom buttons or logo to switch.
package com.amap.api.maps;

public class UiSettings {

    /** Whether dragging and pinching move the map: nothing to move here. */
    public void setAllGesturesEnabled(boolean enabled) {
    }

    /** Whether the +/- zoom buttons are drawn: none are drawn here. */
    public void setZoomControlsEnabled(boolean enabled) {
    }

    /** Distance of the map logo from the bottom edge: no logo is drawn here. */
    public void setLogoBottomMargin(int margin) {
    }
}
