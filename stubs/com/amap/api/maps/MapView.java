// Stand-in for AMap's MapView (com.amap.api.maps.MapView): no map is drawn; the view lists the map's markers,
// one row per place, and a tap on a row is a tap on that place's marker.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapView extends LinearLayout {

    private final AMap map = new AMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The map shown in this view. */
    public AMap getMap() {
        return map;
    }

    /** Nothing to restore: the markers come again from the app. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Nothing to resume: the rows are ordinary views. */
    public void onResume() {
    }

    /** Nothing to pause. */
    public void onPause() {
    }

    /** Stops asking the location source for positions. */
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    /** Nothing to save: the markers come again from the app. */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * One row per marker position, in the order the places were first added: the marker's icon and title, and
     * its snippet while an info window at that position is shown. Where markers lie on one another, the row
     * stands for the last added (the top one), as a tap on a map would hit it.
     */
    void showMarkers(List<Marker> markers) {
        Map<String, Marker> top = new LinkedHashMap<>();
        Set<String> open = new HashSet<>();
        for (Marker m : markers) {
            LatLng p = m.getOptions().getPosition();
            String at = p.latitude + "," + p.longitude;
            top.put(at, m);
            if (m.isInfoWindowShown()) {
                open.add(at);
            }
        }
        removeAllViews();
        for (Map.Entry<String, Marker> e : top.entrySet()) {
            Marker m = e.getValue();
            TextView row = new TextView(getContext());
            row.setText(open.contains(e.getKey()) ? m.getTitle() + "\n" + m.getSnippet() : m.getTitle());
            row.setCompoundDrawablesWithIntrinsicBounds(
                    new BitmapDrawable(getResources(), m.getOptions().getIcon().getBitmap()), null, null, null);
            row.setOnClickListener(v -> map.onMarkerTapped(m));
            addView(row);
        }
    }
}
