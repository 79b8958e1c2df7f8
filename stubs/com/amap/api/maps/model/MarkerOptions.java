// Stand-in for AMap's MarkerOptions (com.amap.api.maps.model.MarkerOptions): what a marker shows and where.
package com.amap.api.maps.model;

public class MarkerOptions {

    private BitmapDescriptor icon;
    private LatLng position;
    private String title;
    private String snippet;

    /** The marker's icon. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Where the marker is. */
    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /** Whether the marker lies flat on a tilted map: the stand-in map has no tilt. */
    public MarkerOptions setFlat(boolean flat) {
        return this;
    }

    /** Whether the marker can be dragged: the stand-in map's markers never move. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    /** The info window's first line. */
    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** The info window's second line. */
    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    /** The icon set by icon(). */
    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** The position set by position(). */
    public LatLng getPosition() {
        return position;
    }

    /** The title set by title(). */
    public String getTitle() {
        return title;
    }

    /** The snippet set by snippet(). */
    public String getSnippet() {
        return snippet;
    }
}
