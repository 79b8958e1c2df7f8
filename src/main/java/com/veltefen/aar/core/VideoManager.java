package com.veltefen.aar.core;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Stops the media banner's video players when a screen closes.
 */
public final class VideoManager {

    private VideoManager() {
    }

    /** Stops and frees every video player. */
    public static void releaseAll() {
        GSYVideoManager.releaseAllVideos();
    }

    /** Same as {@link #releaseAll()}. */
    public static void releaseAllVideos() {
        releaseAll();
    }
}
