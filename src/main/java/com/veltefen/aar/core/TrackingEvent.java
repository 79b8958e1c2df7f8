package com.veltefen.aar.core;

import com.galritia.platform.GalriTiaApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * A user action counted by Umeng statistics: its event id and its label.
 */
public class TrackingEvent {
    private final String id;
    private final String label;

    public TrackingEvent(String id, String label) {
        this.id = id;
        this.label = label;
    }

    /**
     * Counts one occurrence of the action.
     */
    public void track() {
        MobclickAgent.onEvent(GalriTiaApplication.getContext(), id, label);
    }

    public void report() {
        track();
    }
}
