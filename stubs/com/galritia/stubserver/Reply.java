// Part of the stand-in for the app's server (see StubServer): an answer to one request.
package com.galritia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An answer: API answers are {"ret":..,"code":..,"msg":..,"data":..} with HTTP 200 (ret and code
 * carry the same value, 200 for success); files are sent as they are.
 */
public class Reply {

    public static final int OK = 200;
    /** A parameter is missing or wrong. */
    public static final int BAD_REQUEST = 400;
    /** The token was replaced by a newer login of the same account ("logged in elsewhere"). */
    public static final int LOGGED_IN_ELSEWHERE = 401;
    /** No token, or one this server never issued. */
    public static final int NOT_LOGGED_IN = 403;
    public static final int NOT_FOUND = 404;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int status;
    private final String contentType;
    private final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(JsonElement data) {
        return ok("ok", data);
    }

    /** Success with data {"list": list}. */
    public static Reply list(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return ok(data);
    }

    public static Reply ok(String msg, JsonElement data) {
        return api(OK, msg, data);
    }

    /** An API answer with the given code and message and no data. */
    public static Reply fail(int code, String msg) {
        return api(code, msg, JsonNull.INSTANCE);
    }

    public static Reply api(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ret", code);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply file(String contentType, byte[] bytes) {
        return new Reply(200, contentType, bytes);
    }

    public static Reply notFound(String path) {
        return new Reply(404, "text/plain; charset=utf-8", ("not found: /" + path).getBytes(StandardCharsets.UTF_8));
    }

    int status() {
        return status;
    }

    String contentType() {
        return contentType;
    }

    byte[] body() {
        return body;
    }

    /** Thrown by an endpoint to answer at once (a failed check). */
    public static class Failure extends RuntimeException {
        final Reply reply;

        public Failure(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }
}
