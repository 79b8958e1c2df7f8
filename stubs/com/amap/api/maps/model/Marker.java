// Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker placed on the map.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;
    private final int period;
    private final Runnable onChange;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; period is the marker's index among the map's markers. */
    public Marker(MarkerOptions options, int period, Runnable onChange) {
        this.options = options;
        this.period = period;
        this.onChange = onChange;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    /** The marker's index among the markers added to its map, counted from 0. */
    public int getPeriod() {
        return period;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    /** Shows the title and snippet above the marker (and hides the other markers' windows). */
    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Hides the title and snippet. */
    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
