/*
 * BaseJob subclass adding no behaviour; every constructor argument goes unchanged to the base
 * constructor.
 */
package com.veltefen.aar.core;

public class ConfiguredWorker extends BaseJob {
    public ConfiguredWorker(Context4 context, int id, int minInterval, int maxInterval, ExecutionSettings settings, Body2 body2) {
        super(context, id, minInterval, maxInterval, settings, body2);
    }
}
