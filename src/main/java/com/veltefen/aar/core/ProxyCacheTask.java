/*
 * Abstract base for a caching task that reads from a ProxySource; subclasses supply the caching
 * life cycle and the cached size. The base serves reads, matches tasks by source id and size, and
 * saves or restores those two values as JSON.
 */
package com.veltefen.aar.core;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProxyCacheTask {

    private ProxySource source;

    private String sourceId;

    /**
     * -1 means the size is unknown; isSameSourceAs treats an unknown size as matching any size.
     */
    private long sourceSize = -1;

    public String sourceUrl = null;

    public ProxyCacheTask(ProxySource source) {
        this.source = source;
        this.sourceSize = source.getSize();
        // A null id becomes an empty string, so the equals call in isSameSourceAs has a non-null
        // receiver.
        this.sourceId = source.getId() != null ? source.getId() : "";
    }

    public abstract void startCaching();
    public abstract void stopCaching();

    public abstract boolean isFinished();


    public void close() {
        source.close();
    }

    public boolean isReadyToRead() {
        return source.isReady();
    }

    public String getSourceId() {
        return sourceId;
    }

    public long getSourceSize() {
        return sourceSize;
    }

    public boolean hasSource() {
        return source != null;
    }

    public boolean isSameSourceAs(ProxyCacheTask cache) {
        if (cache == null) return false;
        else {
            if (sourceId.equals(cache.sourceId)) {
                // Example: equal ids with sizes 100 and -1 match, while sizes 100 and 200 do not.
                if (cache.sourceSize > -1 && sourceSize > -1) {
                    return cache.sourceSize == sourceSize;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public boolean isAvailable() {
        return hasSource();
    }
    public abstract long getCachedSize();

    public byte[] readBytes(int size, long offset) throws IOException {
        if (source == null) {
            throw new IOException("file is not exist");
        }
        byte[] readBytes;
        // Locking on the source object keeps concurrent reads through this task from overlapping.
        synchronized (source) {
            readBytes = source.read(size, offset);

        }
        // Example: asking for 4096 bytes at offset 8192 and getting 1000 back sets sourceSize to
        // 9192.
        if (readBytes != null &&  ((readBytes.length != size) || readBytes.length == 0)) {
            sourceSize = offset + readBytes.length; // 读取不足或为空时，按已读到的末尾确定源大小
        }
        return readBytes;
    }

    public boolean isComplete() {
        return source.isComplete();
    }


    public void restoreFromJson(JSONObject jobj) {
        try {
            // If sourceSize is missing, getLong throws before sourceId is read, so neither value
            // changes.
            this.sourceSize = jobj.getLong("sourceSize");
            this.sourceId = jobj.optString("sourceId");
        } catch (JSONException ignored) {
        }
    }

    public JSONObject toJson() {
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("sourceId", this.sourceId);
            jobj.put("sourceSize", this.sourceSize);

        } catch (JSONException ignored) {
        }
        return jobj;
    }


}
