// Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer.listener.VideoAllCallBack): the
// player's event callbacks; the callers only clear it (null).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
