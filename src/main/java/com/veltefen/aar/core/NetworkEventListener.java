/*
 * Base listener with four event callbacks that do nothing by default, for subclasses to override
 * as needed. Two nested Serializable holders carry record details and a raw payload.
 */
package com.veltefen.aar.core;

import java.io.Serializable;

public class NetworkEventListener {
    public void onNamedPayload(int event, byte[] payload, String logger) {
    }

    /**
     * Serializable, so its details can be passed across serialization boundaries; the Boolean
     * fields can be null.
     */
    public static class RecordDetails implements Serializable {

        public int level;
        public String tag;
        public Boolean visible;
        public Boolean enabled;
        public String version;
        public String model;
        public String serial;
    }

    public void onFlags(boolean v1, boolean v2) {
    }

    public static class PayloadHolder implements Serializable {

        public byte[] data;
    }

    public void onPayload(int event, byte[] payload) {
    }

    public void onRecord(int event, RecordDetails details) {
    }
}
