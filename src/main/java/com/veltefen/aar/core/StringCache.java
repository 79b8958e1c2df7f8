/*
 * Looks up strings in a static in-memory HashMap first and in PersistentStore second. The key
 * combines the CacheKey id with the defaultValue argument: id + defaultValue in memory and
 * defaultValue + id in the store. defaultValue is never returned as a fallback. A null key or an
 * empty id yields null on read and nothing on write.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 字符串缓存工具类
 * 内存优先，持久化备份
 */
public final class StringCache {
    // 内存缓存
    private static HashMap<String, String> cache = new HashMap<>();

    /**
     * 获取缓存的字符串
     */
    public static String getCachedString(Context context, CacheKey key, String defaultValue) {
        if (key != null && !TextUtils.isEmpty(key.getId())) {
            String cacheKey = key.getId() + defaultValue;
            String cached = cache.get(cacheKey);
            // An empty cached string counts as a miss and falls through to the store.
            if (!TextUtils.isEmpty(cached)) {
                return cached;
            }
            // A value read from the store is not copied back into the map, so each later memory
            // miss reads the store again.
            String persisted = PersistentStore.getString(context,
                    "d7afbc6a38848a6801f6e449f3ec8e53",
                    defaultValue + key.getId());
            return persisted;
        }
        return null;
    }

    /**
     * 存储字符串到缓存
     */
    public static void putCachedString(Context context, CacheKey key, String defaultValue, String value) {
        if (key != null && !TextUtils.isEmpty(key.getId())) {
            String persistKey = defaultValue + key.getId();
            // Writes go to both levels, keeping the map and the store in step for this key.
            cache.put(key.getId() + defaultValue, value);
            PersistentStore.putString(context,
                    "d7afbc6a38848a6801f6e449f3ec8e53",
                    persistKey, value);
        }
    }
}
