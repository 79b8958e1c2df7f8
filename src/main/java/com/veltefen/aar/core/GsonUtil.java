package com.veltefen.aar.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Gson under the names the app's screens use: objects to JSON text or trees and back, with a class
 * or a generic Type (com.google.gson.reflect.TypeToken).
 */
public class GsonUtil {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public String toJson(Object object) {
        return GSON.toJson(object);
    }

    public String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    public JsonElement toJsonTree(Object object) {
        return GSON.toJsonTree(object);
    }

    /** A JSON tree as text ("null" for null). */
    public String elementToJson(JsonElement element) {
        return GSON.toJson(element);
    }

    /** A JSON tree as text ("null" for null). */
    public String unwrap(JsonElement element) {
        return GSON.toJson(element);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public <T> T fromJsonType(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public <T> T fromJsonWithType(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }

    public <T> T fromJsonTree(JsonElement element, Class<T> classOfT) {
        return GSON.fromJson(element, classOfT);
    }
}
