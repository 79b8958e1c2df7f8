/*
 * Glide disk cache factory whose folder is chosen each time the directory getter runs, preferring
 * the app's internal cache. The default size is 250L * 1024 * 1024 = 262,144,000 bytes, and the
 * default folder name is image_manager_disk_cache.
 */
package com.veltefen.aar.core;

import android.content.Context;

import androidx.annotation.Nullable;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

public final class ImageDiskCache extends DiskLruCacheFactory {

    public ImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 250L * 1024 * 1024);
    }

    public ImageDiskCache(Context context, long diskCacheSize) {
        this(context, "image_manager_disk_cache", diskCacheSize);
    }

    public ImageDiskCache(final Context context, final String diskCacheName, long diskCacheSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public File getCacheDirectory() {

                // The internal subfolder is used only if it already exists. Otherwise a writable
                // external cache is tried, and when neither applies the internal path is returned
                // even though it is missing, or null when the app has no cache dir.
                File internalCacheDirectory = getInternalDir();

                if(internalCacheDirectory != null) {
                    if(internalCacheDirectory.exists()) {
                        return internalCacheDirectory;
                    }
                }

                File externalCacheDirectory = context.getExternalCacheDir();
                if(externalCacheDirectory != null) {
                    if(externalCacheDirectory.canWrite()) {
                        // A null name means the cache dir itself is used instead of a subfolder,
                        // both here and in getInternalDir.
                        if(diskCacheName != null) {
                            return new File(externalCacheDirectory, diskCacheName);
                        }
                        return externalCacheDirectory;
                    }
                }

                return internalCacheDirectory;
            }

            @Nullable
            private File getInternalDir() {
                File internalCacheDirectory = context.getCacheDir();
                if (internalCacheDirectory == null) {
                    return null;
                }
                if (diskCacheName != null) {
                    return new File(internalCacheDirectory, diskCacheName);
                }
                return internalCacheDirectory;
            }
        }, diskCacheSize);
    }
}
