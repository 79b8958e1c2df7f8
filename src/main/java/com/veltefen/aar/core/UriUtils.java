/*
 * Returns the given Uri unchanged, without applying the rewriter.
 */
package com.veltefen.aar.core;

import android.net.Uri;

public final class UriUtils {
    public static Uri resolveUri(ResolvingDataSource.RequestRewriter requestRewriter, Uri uri) {
        return uri;
    }
}
