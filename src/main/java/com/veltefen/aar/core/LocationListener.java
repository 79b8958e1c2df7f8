/*
 * Callback interface with one method that receives an android Location.
 */
package com.veltefen.aar.core;

import android.location.Location;

public interface LocationListener {
    void onLocationUpdate(Location location);
}
