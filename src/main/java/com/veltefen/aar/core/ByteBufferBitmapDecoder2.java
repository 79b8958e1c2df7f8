/*
 * Decodes a Glide ByteBuffer into a Bitmap on API 28 and later. It wraps the buffer in an
 * ImageDecoder source and passes it to Glide's ImageDecoder-based bitmap decoder, which applies
 * the requested width, height and options.
 */
package com.veltefen.aar.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

@RequiresApi(api=28)
public final class ByteBufferBitmapDecoder2
implements ResourceDecoder<ByteBuffer, Bitmap> {
    private final BitmapImageDecoderResourceDecoder decoder = new BitmapImageDecoderResourceDecoder();

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull ByteBuffer byteBuffer, int width, int height, @NonNull Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource(byteBuffer);
        // The shared decoder instance does all the sizing and option handling, so this method only
        // changes the input type from ByteBuffer to an ImageDecoder source.
        return this.decoder.decode(source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer byteBuffer, @NonNull Options options) throws IOException {
        // Accepts every buffer without looking at its bytes.
        return true;
    }
}
