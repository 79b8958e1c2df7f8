// Stand-in for AMap's AMapException (com.amap.api.services.core.AMapException): the search result codes.
package com.amap.api.services.core;

public class AMapException {

    /** The search ran. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
