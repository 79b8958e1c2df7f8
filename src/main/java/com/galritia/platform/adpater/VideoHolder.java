/*
 * Wraps one list row and exposes the GSY video player found under the player id as a public field,
 * for whichever adapter binds the row.
 */
package com.galritia.platform.adpater;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.galritia.platform.R;

public class VideoHolder extends RecyclerView.ViewHolder {

    public StandardGSYVideoPlayer player;

    public VideoHolder(@NonNull View itemView) {
        super(itemView);

        player = itemView.findViewById(R.id.player);
    }
}
