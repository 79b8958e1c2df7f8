// Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker placed on the map.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public class Marker {

    private final MarkerOptions options;
    private final int period;
    private final Consumer<Marker> onShow;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; period is the marker's index among the map's markers, onShow hides the others' windows. */
    public Marker(MarkerOptions options, int period, Consumer<Marker> onShow) {
        this.options = options;
        this.period = period;
        this.onShow = onShow;
    }

    /** The options the marker was placed with. */
    public MarkerOptions getOptions() {
        return options;
    }

    /** The marker's index among the markers added to its map, counted from 0. */
    public int getPeriod() {
        return period;
    }

    /** The info window's first line. */
    public String getTitle() {
        return options.getTitle();
    }

    /** The info window's second line. */
    public String getSnippet() {
        return options.getSnippet();
    }

    /** Shows the title and snippet above the marker (and hides the other markers' windows). */
    public void showInfoWindow() {
        infoWindowShown = true;
        onShow.accept(this);
    }

    /** Whether the title and snippet are shown. */
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Hides the title and snippet. */
    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
