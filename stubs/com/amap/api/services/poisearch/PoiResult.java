// Stand-in for AMap's PoiResult (com.amap.api.services.poisearch.PoiResult): one page of a POI search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    /** The places on this page. */
    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
