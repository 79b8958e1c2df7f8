/*
 * Contract for a seekable progress bar. It takes a duration, the current and buffered positions,
 * keyboard step sizes, ad group markers and an enabled state. It reports user scrubbing to
 * registered listeners as start, move and stop events that carry a position, and the stop event
 * also carries a canceled flag.
 */
package com.veltefen.aar.core;

import androidx.annotation.Nullable;

public interface TimeBar {

    interface TimeBarListener {
        void onScrubStart(TimeBar timeBar, long position);
        void onScrubStop(TimeBar timeBar, long position, boolean canceled);
        void onScrubMove(TimeBar timeBar, long position);
    }

    void addListener(TimeBar.TimeBarListener listener);

    void removeListener(TimeBar.TimeBarListener listener);

    /**
     * 设置总时长
     */
    void setDuration(long duration);

    /**
     * 设置当前时间
     */
    void setPosition(long position);

    /**
     * 设置缓存时间段
     */
    void setBufferedPosition(long bufferedPosition);

    void setKeyTimeIncrement(long time);

    void setKeyCountIncrement(int count);

    void setAdGroupTimes(@Nullable long[] adGroupTimesMs, @Nullable boolean[] playedAdGroups, int adGroupCount);

    void setEnabled(boolean enabled);

    long getPreferredUpdateDelay();
}
