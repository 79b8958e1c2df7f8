/*
 * Describes a state with a timestamp and a settable duration; Listener receives the state that
 * changed.
 */
package com.veltefen.aar.core;

public interface TimedState {

    public interface Listener<T extends TimedState> {
        void onChanged(T source);
    }

    long getDuration();

    long getTimestamp();

    boolean isValid();

    boolean isWithin(long time);

    void setDuration(long duration);
}
