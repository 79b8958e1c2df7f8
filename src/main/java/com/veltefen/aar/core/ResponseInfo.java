/*
 * Carries the outcome of a response in public fields: success flag, message, body, a list of
 * header maps, URL and redirect flag. Each field is also returned unchanged by its getter. The
 * defaults are false, empty strings and an empty list, so no field is null unless someone assigns
 * null.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResponseInfo {
    public boolean ok = false;
    public String message = "";
    public String body = "";
    public List<Map<String, String>> headers = new ArrayList<>();
    public String url = "";
    public boolean redirect = false;

    public final boolean isOk() {
        return ok;
    }

    public final String getMessage() {
        return message;
    }

    public final String getBody() {
        return body;
    }

    public final List<Map<String, String>> getHeaders() {
        return headers;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean isRedirect() {
        return redirect;
    }

}
