package com.veltefen.aar.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Set;
import java.util.Map;

/**
 * A JSON object of request parameters (sent as a request body) or of answer data. Gson writes and
 * reads it as the plain JSON object it holds.
 */
@JsonAdapter(RequestParams.Adapter.class)
public class RequestParams {

    private final JsonObject object;

    public RequestParams() {
        this(new JsonObject());
    }

    public RequestParams(JsonObject object) {
        this.object = object != null ? object : new JsonObject();
    }

    public void addProperty(String key, String value) {
        object.addProperty(key, value);
    }

    public void addProperty(String key, Number value) {
        object.addProperty(key, value);
    }

    public void addProperty(String key, Boolean value) {
        object.addProperty(key, value);
    }

    public void put(String key, String value) {
        object.addProperty(key, value);
    }

    public void putString(String key, String value) {
        object.addProperty(key, value);
    }

    public void putNumber(String key, Number value) {
        object.addProperty(key, value);
    }

    public void add(String key, JsonElement value) {
        object.add(key, value);
    }

    /** The value under key, or null when there is none. */
    public JsonElement get(String key) {
        return object.get(key);
    }

    /** The value under key as text, or null when there is none or it is JSON null. */
    public String getString(String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public boolean has(String key) {
        return object.has(key);
    }

    public JsonElement remove(String key) {
        return object.remove(key);
    }

    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return object.entrySet();
    }

    public JsonObject getJsonObject() {
        return object;
    }

    @Override
    public String toString() {
        return object.toString();
    }

    /** Gson writes and reads a RequestParams as its JSON object. */
    public static class Adapter extends TypeAdapter<RequestParams> {
        private static final TypeAdapter<JsonElement> ELEMENT = new Gson().getAdapter(JsonElement.class);

        @Override
        public void write(JsonWriter out, RequestParams value) throws IOException {
            ELEMENT.write(out, value == null ? JsonNull.INSTANCE : value.object);
        }

        @Override
        public RequestParams read(JsonReader in) throws IOException {
            JsonElement e = JsonParser.parseReader(in);
            return e != null && e.isJsonObject() ? new RequestParams(e.getAsJsonObject()) : new RequestParams();
        }
    }
}
