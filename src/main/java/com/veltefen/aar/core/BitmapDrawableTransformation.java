/*
 * Adapts a Glide Bitmap transformation so it can run on BitmapDrawable resources. The constructor
 * wraps it in a DrawableTransformation, and transform widens the incoming resource to
 * Resource<Drawable>, runs the wrapper, and narrows the result back after checking its type. The
 * cache key, equality and hash all come from the wrapper, so two instances built around equal
 * transformations are interchangeable for caching.
 */
package com.veltefen.aar.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DrawableTransformation;
import com.bumptech.glide.util.Preconditions;

/***
 * BitmapDrawable转换
 */
@Deprecated
public class BitmapDrawableTransformation implements Transformation<BitmapDrawable> {
    private final Transformation<Drawable> wrapped;

    public BitmapDrawableTransformation(Transformation<Bitmap> wrapped) {
        // The false flag is Glide's isRequired argument: a drawable that cannot be turned into a
        // bitmap is passed through unchanged instead of failing.
        this.wrapped = Preconditions.checkNotNull(new DrawableTransformation(wrapped, false));
    }

    private static Resource<BitmapDrawable> toBitmapDrawableResource(Resource<Drawable> resource) {
        // Checking here reports a wrong result type together with the offending value, rather than
        // as a ClassCastException later at the caller.
        if (!(resource.get() instanceof BitmapDrawable)) {
            throw new IllegalArgumentException("Wrapped transformation unexpectedly returned a non BitmapDrawable resource: " + resource.get());
        }

        return (Resource) resource;
    }

    private static Resource<Drawable> toDrawableResource(Resource<BitmapDrawable> bitmapDrawableResource) {
        return (Resource) bitmapDrawableResource;
    }

    @Override
    @NonNull
    public Resource<BitmapDrawable> transform(@NonNull Context context, @NonNull Resource<BitmapDrawable> resource, int outWidth, int outHeight) {
        Resource<Drawable> transformed = this.wrapped.transform(context, toDrawableResource(resource), outWidth, outHeight);
        return toBitmapDrawableResource(transformed);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapDrawableTransformation) {
            BitmapDrawableTransformation other = (BitmapDrawableTransformation) o;
            return this.wrapped.equals(other.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }
}
