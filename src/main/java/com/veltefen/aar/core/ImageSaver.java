/*
 * Writes a bitmap to a new JPEG entry in the shared image collection through the ContentResolver,
 * and deletes the entry again when the write fails.
 */
package com.veltefen.aar.core;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Image helpers.
 */
public class ImageSaver {

    /** Saves bitmap into the photo album (MediaStore) as a JPEG; the new entry's uri, null on failure. */
    public static Uri saveToAlbum(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        // A null stream, a failed compress at quality 90, or any exception all delete the inserted
        // row before returning null, so no empty entry stays in the album.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                context.getContentResolver().delete(uri, null, null);
                return null;
            }
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Image could not be written");
            }
            return uri;
        } catch (Exception e) {
            context.getContentResolver().delete(uri, null, null);
            return null;
        }
    }
}
