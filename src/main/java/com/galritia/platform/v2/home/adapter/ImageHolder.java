/*
 * Holds a banner page whose root view is the ImageView itself; the constructor casts the item
 * view, so any other root type throws ClassCastException.
 */
package com.galritia.platform.v2.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        this.imageView = (ImageView) itemView;
    }
}
