package com.velvivik.Api;

/**
 * Addresses of the app's server. The server is a setting: the Java system property
 * {@value #SERVER_URL_PROPERTY} (for example "http://127.0.0.1:8080/"); every other address is
 * derived from it.
 */
public class HttpUrl {

    /** Name of the system property that holds the server's base URL. */
    public static final String SERVER_URL_PROPERTY = "platform.server.url";

    /** Prefix of relative image and video paths: IMG_URL + "a/b.jpg". */
    public static final String IMG_URL = getBaseUrl() + "img/";

    /** Web page of a match result, opened as PIPEI_URL + "?id=" + uid. */
    public static final String PIPEI_URL = getBaseUrl() + "h5/pipei.html";

    /**
     * The server's base URL, always ending with "/", read from the system property on every call;
     * "" when the property is not set.
     */
    public static String getBaseUrl() {
        String url = System.getProperty(SERVER_URL_PROPERTY, "").trim();
        if (!url.isEmpty() && !url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }
}
