package com.veltefen.aar.core;

/**
 * The refresh layout as its listeners see it (SmartRefreshLayout's RefreshLayout): finishes a refresh
 * or a load-more after a delay.
 */
public interface RefreshLayout {

    /** Stops the refresh indicator after delayMillis. */
    RefreshLayout finishRefresh(int delayMillis);

    /** Ends the load-more state after delayMillis. */
    RefreshLayout finishLoadMore(int delayMillis);
}
