/*
 * Keeps an ordered list of source and destination key pairs and converts it to and from a JSON
 * array of objects with "sk" and "dk" fields. fromJson builds a list by reading each array
 * element. toJson writes the pairs back in list order. getPairs returns the live list, so changes
 * made through it show up in later toJson calls.
 */
package com.veltefen.aar.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以 json 数组形式保存的键值对列表
 */
public final class JsonPairList {
    private List<KeyMapping> pairs = new ArrayList<>();

    /**
     * @param json : 源字符串
     * @return 解析json数据，创建一个kvList
     */
    public static JsonPairList fromJson(final String json) {
        // Null or empty input gives an empty list rather than an error.
        if (TextUtils.isEmpty(json)) return new JsonPairList();

        final JsonPairList kvList = new JsonPairList();
        // Any parse failure ends the loop silently, and pairs read before the failing element are
        // kept; for example, [{"sk":"a","dk":"b"},5] yields one pair.
        try {
            final JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                final JSONObject o = array.getJSONObject(i);
                // Missing fields become empty strings and, unlike in addPair, such pairs are still
                // added.
                final KeyMapping kv = new KeyMapping(o.optString("sk", ""), o.optString("dk", ""));
                kvList.getPairs().add(kv);
            }
        } catch (Throwable e) {
        }

        return kvList;
    }

    /**
     * @return 获取键值对
     */
    public final List<KeyMapping> getPairs() {
        return pairs;
    }

    /**
     * 添加键值对
     *
     * @param sk : sk
     * @param dk : dk
     */
    public final void addPair(final String sk, final String dk) {
        // A pair is added only when both keys are non-empty; otherwise the call does nothing.
        if (TextUtils.isEmpty(sk) || TextUtils.isEmpty(dk)) {
            return;
        }

        pairs.add(new KeyMapping(sk, dk));
    }

    /**
     * @return 把所有参数转换为json
     */
    public final String toJson() {
        // An empty list serializes to "" rather than "[]", and fromJson reads "" back as an empty
        // list.
        if (pairs == null || pairs.size() == 0) return "";
        KeyMapping keyMapping;
        JSONArray creatorValue = new JSONArray();
        JSONObject jsonObject;
        for (int index = 0; index < pairs.size(); index++) {
            keyMapping = pairs.get(index);
            try {
                jsonObject = new JSONObject();
                jsonObject.put("sk", keyMapping.getSource());
                jsonObject.put("dk", keyMapping.getDestination());
                creatorValue.put(jsonObject);
            } catch (JSONException ignored) {
            }
        }
        return creatorValue.toString();
    }

    /**
     * 键值对
     */
    public static final class KeyMapping {
        private String source;
        private String destination;

        public KeyMapping(String firstItem, String secondItem) {
            source = firstItem;
            destination = secondItem;
        }

        public final String getSource() {
            return source;
        }

        public final String getDestination() {
            return destination;
        }
    }
}
