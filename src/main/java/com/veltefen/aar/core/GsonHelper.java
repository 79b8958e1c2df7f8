/*
 * Lazily created singleton around one static Gson instance. That instance has a custom adapter for
 * Map<String, Object>, writes nulls, supports complex map keys, leaves HTML characters unescaped,
 * parses leniently, handles only fields marked with @Expose, and reads JSON null into String
 * fields as "". The instance methods use that Gson to convert between JSON and objects, lists and
 * maps. getInstance() must run first, because the Gson instance is built only in the private
 * constructor.
 */
package com.veltefen.aar.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class GsonHelper {
    private static GsonHelper instance;// 声明一个静态对象
    private static Gson gson;

    private GsonHelper() {
        // gson is static, so it is built by the first construction only.
        if (gson == null) {
            gson = new GsonBuilder()
                    .registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new MapTypeAdapter())
                    .serializeNulls() // 允许序列化空值，gson默认是不允许的
                    .enableComplexMapKeySerialization()//支持Map的key为复杂对象的形式
                    .disableHtmlEscaping()//禁止转义html标签
                    .setLenient()
                    .excludeFieldsWithoutExposeAnnotation()
                    .registerTypeAdapterFactory(new NullToEmptyStringAdapterFactory<>())
                    .create();
        }
    }

    // 开放一个对外公共方法，让外界获得单例
    public static synchronized GsonHelper getInstance() {
        // The method is itself synchronized, so the inner block re-acquires the same class lock
        // that the caller already holds.
        if (instance == null) {
            synchronized (GsonHelper.class) {
                if (instance == null) {
                    instance = new GsonHelper();
                }
            }
        }

        return instance;
    }

    public static class NullToEmptyStringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Returning null tells Gson to fall through to its next adapter, so only fields whose
            // raw type is exactly String use the adapter below.
            if (rawType != String.class) {
                return null;
            }
            return (TypeAdapter<T>) new NullToEmptyStringAdapter();
        }
    }
    public static  class NullToEmptyStringAdapter extends TypeAdapter<String> {

        @Override
        public String read(JsonReader reader) throws IOException {
            // A JSON null read into a String field yields an empty string, not null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            // Number tokens are also accepted here and returned as their text.
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value(value);
        }

    }
    // 开放一个对外公共方法：将对象转换成json字符串
    public String toJson(Object object) {
        if (gson != null) {
            return gson.toJson(object);
        } else {
            return null;
        }
    }

    // 开放一个对外公共方法：将JSON字符串转换成POJO对象
    public <T> T fromJson(String gsonString, Class<T> cls) {
        if (gson != null) {
            return gson.fromJson(gsonString, cls);
        } else {
            return null;
        }
    }

    // 开放一个对外公共方法：将json字符串(一级才成功)转换成POJO对象的LinkedList
    public <T> LinkedList<T> fromJsonToLinkedList(String gsonString, Class<T> cls) {
        LinkedList<T> mList = new LinkedList<T>();
        // The whole string must parse to a top-level JSON array, otherwise getAsJsonArray throws;
        // each element is then converted to cls on its own.
        JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    // 开放一个对外公共方法：将json字符串(一级才成功)转换成POJO对象的List
    public <T> List<T> fromJsonToList(String gsonString, Class<T> cls) {
        List<T> mList = new ArrayList<T>();
        // The same conversion as the LinkedList variant, collected into an ArrayList instead.
        JsonArray array = new JsonParser().parse(gsonString).getAsJsonArray();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }

    public <T> List<Map<String, T>> fromJsonToListOfMaps(String gsonString) {
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the generic list-of-maps type available at
            // runtime for Gson.
            return gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>(){}.getType());
        }
        return null;
    }
    public <T> Map<String,T> fromJsonToMap(String gsonString) {
        if (gson != null) {
            return gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
            }.getType());
        }
        return null;
    }



    /**
     * Returns null until getInstance() has been called at least once.
     */
    public Gson getGson() {
        return gson;
    }




}
