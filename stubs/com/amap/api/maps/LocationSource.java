// Stand-in for AMap's LocationSource (com.amap.api.maps.LocationSource): supplies the map with the user's position.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    /** The map wants positions: deliver them to listener. */
    void activate(OnLocationChangedListener listener);

    /** The map no longer wants positions. */
    void deactivate();

    /** The map's side of a location source. */
    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
