/*
 * Writes a BitmapDrawable to a file by taking out its Bitmap and handing it to a Bitmap encoder,
 * so drawables are stored through the same path as plain bitmaps. The encode strategy is also
 * taken from that encoder, so the strategy it reports matches how the data is actually written.
 */
package com.veltefen.aar.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    private final BitmapPool bitmapPool;
    private final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool,
                                 ResourceEncoder<Bitmap> bitmapEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
    }

    @NonNull
    @Override
    public EncodeStrategy getEncodeStrategy(@NonNull Options options) {
        return this.bitmapEncoder.getEncodeStrategy(options);
    }

    @Override
    public boolean encode(
            @NonNull Resource<BitmapDrawable> resource,
            @NonNull File file,
            @NonNull Options options
    ) {
        // The Bitmap encoder accepts only a Resource of Bitmap, so the drawable's bitmap is
        // wrapped in a BitmapResource tied to the same pool before encoding.
        BitmapResource bitmapResource = new BitmapResource(resource.get()
                .getBitmap(), bitmapPool);
        return bitmapEncoder.encode(bitmapResource, file, options);
    }
}
