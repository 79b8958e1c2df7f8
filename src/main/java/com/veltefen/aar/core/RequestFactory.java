/*
 * Typed resource handler that builds a Request from encode options.
 */
package com.veltefen.aar.core;

import androidx.annotation.NonNull;

public interface RequestFactory<T> extends TypedHandler<Resource<T>> {
    @NonNull
    Request create(@NonNull EncodeOptions encodeOptions);
}
