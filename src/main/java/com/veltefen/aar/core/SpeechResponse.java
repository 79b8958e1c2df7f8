/*
 * Response holder whose getters read name, namespace, status and status text from the params map
 * under fixed keys; extras is kept separately and not read here.
 */
package com.veltefen.aar.core;

import java.util.HashMap;
import java.util.Map;

public class SpeechResponse {
    public Map<String, Object> params = new HashMap<String, Object>();
    public Map<String, Object> extras = new HashMap<String, Object>();

    public String getName() {
        SpeechLog.logVerbose("NlsClient" ,"SpeechResProtocol getName + " + params.get("name"));
        return (String)params.get("name");
    }

    public String getNamespace() {
        return (String)params.get("namespace");
    }

    public int getStatus() {
        // Unboxing throws NullPointerException when params has no status entry, and
        // ClassCastException when the value is not an Integer.
        return (Integer)params.get("status");
    }

    public String getStatusText() {
        return (String)params.get("status_text");
    }
}
