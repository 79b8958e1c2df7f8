/*
 * Holds a banner page whose root view must itself be an ImageView; any other view makes the cast
 * throw ClassCastException.
 */
package com.galritia.platform.adpater;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder{

    public ImageView imageView ;

    public ImageHolder(@NonNull View view) {
        super(view);
        imageView = (ImageView) view;
    }
}
