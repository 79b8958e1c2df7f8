package com.galritia.platform.module.common.utils;

import com.velvivik.Api.HttpUrl;

/**
 * App-wide values: the region the practitioner screens work in, and the addresses of the pages
 * and services the app opens.
 */
public class Constant {
    /** The current city's name, set by location or by picking a region. */
    public static String ADDRESS = "";
    /** The current region's area code; "1" until one is known. */
    public static String posCode = "1";
    /** True until the home page has asked for the location once. */
    public static boolean isLocation = true;

    /** The user agreement page. */
    public static final String USER_XIEYI = HttpUrl.getBaseUrl() + "h5/user_agreement.html";
    /** The privacy policy page. */
    public static final String USER_YISI = HttpUrl.getBaseUrl() + "h5/privacy_policy.html";

    /** WeChat Work customer service: the company id and the service's address. */
    public static final String ENTERPRISE_ID = "YOUR_WECHAT_CORP_ID";
    public static final String CUSTOMER = "YOUR_WECHAT_CUSTOMER_SERVICE_URL";
}
