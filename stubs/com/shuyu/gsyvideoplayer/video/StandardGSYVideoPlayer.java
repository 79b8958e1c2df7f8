// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer):
// a video view (android.widget.VideoView) with a title, a back button and a play/pause button.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final TextView titleView;
    private VideoAllCallBack callBack;
    private String url;
    private boolean cacheWithPlay;
    private boolean prepared;
    private boolean released;
    private int position;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setPadding(pad, pad, pad, pad);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setPadding(pad * 6, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                onVideoPause();
            } else {
                start();
            }
        });
        videoView.setOnPreparedListener(mp -> prepared = true);
        videoView.setOnCompletionListener(mp -> {
            position = 0;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        });
    }

    /** The video to play (url), whether it is cached while playing, and the title shown (may be null). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.position = 0;
        this.prepared = false;
        this.released = false;
        titleView.setText(title == null ? "" : title);
        if (url != null && !url.isEmpty()) {
            videoView.setVideoURI(Uri.parse(url));
            GSYVideoManager.register(this);
            return true;
        }
        return false;
    }

    /** The back button in the player's top corner. */
    public ImageView getBackButton() {
        return backButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    private void start() {
        if (url == null) {
            return;
        }
        if (released) {
            released = false;
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.seekTo(position);
        videoView.start();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    /** Pauses and remembers the position. */
    public void onVideoPause() {
        if (videoView.isPlaying()) {
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Shows the paused frame again; playback continues on the play button. */
    public void onVideoResume() {
        if (url != null && prepared) {
            videoView.seekTo(position);
        }
        startButton.setVisibility(View.VISIBLE);
    }

    /** Stops playback and frees the video; the set-up video starts again from 0 on play. */
    public void release() {
        videoView.stopPlayback();
        position = 0;
        prepared = false;
        released = true;
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
