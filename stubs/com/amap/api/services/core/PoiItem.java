// Stand-in for AMap's PoiItem (com.amap.api.services.core.PoiItem): one place found by a POI search.
package com.amap.api.services.core;

public class PoiItem {

    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private final String tel;
    private final String businessArea;
    private final String adName;
    private final String cityName;
    private final String provinceName;

    /** A place as the search found it. */
    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet, String tel,
                   String businessArea, String adName, String cityName, String provinceName) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
        this.tel = tel;
        this.businessArea = businessArea;
        this.adName = adName;
        this.cityName = cityName;
        this.provinceName = provinceName;
    }

    /** The place's id. */
    public String getPoiId() {
        return poiId;
    }

    /** Where the place is. */
    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The place's address. */
    public String getSnippet() {
        return snippet;
    }

    /** Phone numbers, several separated by ';'; empty when none is known. */
    public String getTel() {
        return tel;
    }

    /** The business area the place lies in. */
    public String getBusinessArea() {
        return businessArea;
    }

    /** The district's name. */
    public String getAdName() {
        return adName;
    }

    /** The city's name. */
    public String getCityName() {
        return cityName;
    }

    /** The province's name. */
    public String getProvinceName() {
        return provinceName;
    }
}
