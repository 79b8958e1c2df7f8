// Part of the stand-in for the app's server (see StubServer): one request as the endpoints read it.
package com.galritia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One request: its path and its parameters, taken from the query string, a form body
 * (application/x-www-form-urlencoded) and a JSON object body, later ones winning. The token is the
 * "token" header or parameter.
 */
public class Call {

    private final String path;
    private final HttpExchange exchange;
    private final String body;
    private final JsonObject params = new JsonObject();

    Call(String path, HttpExchange exchange, byte[] body) {
        this.path = path;
        this.exchange = exchange;
        this.body = new String(body, StandardCharsets.UTF_8);
        addForm(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = this.body.trim();
        if (text.startsWith("{")) {
            try {
                JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } catch (RuntimeException ignored) {
                // not JSON after all
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            addForm(text);
        }
    }

    private void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (!k.isEmpty()) {
                params.addProperty(k, v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public String path() {
        return path;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String body() {
        return body;
    }

    /** All parameters as a JSON object. */
    public JsonObject params() {
        return params;
    }

    /** A parameter as text ("" when absent or null). */
    public String param(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A parameter as a number, def when absent or not a number. */
    public int intParam(String name, int def) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The token sent: the "token" header, else the "token" parameter; "" when none. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = param("token");
        }
        return t == null ? "" : t;
    }
}
