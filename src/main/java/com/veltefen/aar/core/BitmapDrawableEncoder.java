package com.veltefen.aar.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Encodes a BitmapDrawable by unwrapping its Bitmap and passing it to the wrapped Bitmap encoder,
 * so the drawable is stored exactly as its bitmap.
 */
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
    public EncodeStrategy create(@NonNull EncodeOptions options) {
        // The strategy comes straight from the bitmap encoder, because the file written is the
        // bitmap's.
        return this.bitmapEncoder.create(options);
    }

    @Override
    public boolean encode(
            @NonNull Resource<BitmapDrawable> resource,
            @NonNull File file,
            @NonNull EncodeOptions options
    ) {
        // Wraps the bitmap with the pool so it matches the Resource<Bitmap> type the delegate
        // takes.
        BitmapResource bitmapResource = new BitmapResource(resource.get()
                .getBitmap(), bitmapPool);
        return bitmapEncoder.encode(bitmapResource, file, options);
    }
}
