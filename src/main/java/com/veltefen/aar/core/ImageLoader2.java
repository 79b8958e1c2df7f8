package com.veltefen.aar.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's image helper: loads an image URL into an ImageView with Glide, optionally with
 * rounded corners or placeholder / error drawables.
 */
public class ImageLoader2 {

    /** Loads the URL into the view as it is. */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the URL into the view with its corners rounded by radius pixels (0 or less: square corners). */
    public static void load(Context context, String url, ImageView imageView, int radius) {
        if (radius <= 0) {
            load(context, url, imageView);
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }

    /** Same as {@link #load(Context, String, ImageView, int)}. */
    public static void loadRoundedImage(Context context, String url, ImageView imageView, int radius) {
        load(context, url, imageView, radius);
    }

    /** Same as {@link #load(Context, String, ImageView)}. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        load(context, url, imageView);
    }

    /** Shows the placeholder while loading and the error drawable when the load fails (0: none). */
    public static void loadImage(Context context, String url, int placeholder, int error, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    /** Same as {@link #loadImage(Context, String, int, int, ImageView)}. */
    public static void loadWithPlaceholder(Context context, String url, int placeholder, int error, ImageView imageView) {
        loadImage(context, url, placeholder, error, imageView);
    }
}
