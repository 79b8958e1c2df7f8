/*
 * Keeps one shared manager, reached through Holder, that records key-value entries in a
 * RecordCache and keeps registered keys in a RecordStore. register stores valid keys and hooks an
 * SdkManager callback that calls flushCache. flushCache copies every stored key into the cache
 * once an application context is known, and hasCached answers lookups from that cache.
 */
package com.veltefen.aar.core;

import android.content.Context;

import java.util.List;

public final class CacheManager {
    /**
     * 缓存
     */
    private volatile RecordCache cache = new RecordCache();

    private RecordStore store;

    private Context context;


    public static CacheManager getInstance() {
        return Holder.instance;
    }

    public static void init(Context context) {
        getInstance().updateContext(context);
    }


    public CacheManager() {
        // Field initializers run before this body, so the store receives the appKey value below
        // despite its later declaration.
        store = new RecordStore(appKey);
    }

    private String appKey = "YOUR_APP_KEY";
    private SdkManager.Callback listener = new SdkManager.Callback() {
        @Override
        public final void onCallback() {
            CacheManager.this.flushCache();
        }
    };

    private void updateContext(Context context) {
        if (context == null) {
            return;
        }
        this.context = context.getApplicationContext();
    }


    public final void register(Context context, CacheKey key) {
        // The context and the listener are applied to the shared instance even when register is
        // called on another instance.
        getInstance().updateContext(context);
        if (KeyValidator.isValid(key)) {
            store.add(context, key);
        }
        try {
            SdkManager.getInstance(context).addCallback(getInstance().listener);
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    public final boolean hasCached(String lric, String str) {
        if (this.cache.contains(context, lric, str)) {
            return true;
        }
        return false;
    }


    public final void flushCache() {
        // Until init, register or cacheRecord has supplied a context, flushing does nothing.
        if (this.context == null) {
            return;
        }
        List<CacheKey> keys = this.store.loadAll(this.context);

        try {
            this.cache.saveAll(this.context, keys);
        } catch (Throwable th) {
        }
    }


    public final void cacheRecord(Context context, CacheKey key) {
        updateContext(context);
        cache.record(context, key.getKey(), key.getValue());
    }


    public static final class Holder {

        public static CacheManager instance = new CacheManager();
    }
}
