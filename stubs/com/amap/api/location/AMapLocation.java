// Stand-in for AMap's AMapLocation (com.amap.api.location.AMapLocation): a position with its address and
// area codes, or an error code when locating failed.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo = "success";
    private String city = "";
    private String district = "";
    private String adCode = "";
    private String cityCode = "";
    private String street = "";
    private String streetNum = "";
    private String aoiName = "";

    /** A location from the given provider. */
    public AMapLocation(String provider) {
        super(provider);
    }

    /** 0 for a fix; otherwise why locating failed (see getErrorInfo). */
    public int getErrorCode() {
        return errorCode;
    }

    /** Why locating failed, or "success". */
    public String getErrorInfo() {
        return errorInfo;
    }

    /** The city's name. */
    public String getCity() {
        return city;
    }

    /** The district's name. */
    public String getDistrict() {
        return district;
    }

    /** The district's administrative code, e.g. 310115. */
    public String getAdCode() {
        return adCode;
    }

    /** The city's telephone area code, e.g. 021. */
    public String getCityCode() {
        return cityCode;
    }

    /** The street's name. */
    public String getStreet() {
        return street;
    }

    /** The house number in the street. */
    public String getStreetNum() {
        return streetNum;
    }

    /** The name of the area of interest (building, square) there. */
    public String getAoiName() {
        return aoiName;
    }

    void setError(int code, String info) {
        errorCode = code;
        errorInfo = info;
    }

    void setAddress(Area area) {
        city = area.city;
        district = area.district;
        adCode = area.adCode;
        cityCode = area.cityCode;
        street = area.street;
        streetNum = area.streetNum;
        aoiName = area.aoiName;
    }
}
