// Stand-in for AMap's Marker (com.amap.api.maps.model.Marker): a marker placed on the map.
package com.amap.api.maps.model;

import java.util.function.Consumer;

public class Marker {

    private final MarkerOptions options;
    private final Consumer<Marker> onShow;
    private final Consumer<Marker> onRemove;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker; onShow hides the others' windows, onRemove takes the marker off the map. */
    public Marker(MarkerOptions options, Consumer<Marker> onShow, Consumer<Marker> onRemove) {
        this.options = options;
        this.onShow = onShow;
        this.onRemove = onRemove;
    }

    /** The options the marker was placed with. */
    public MarkerOptions getOptions() {
        return options;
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

    /** Takes the marker off its map. */
    public void remove() {
        onRemove.accept(this);
    }
}
