/*
 * Declares one conversion from a non-null Completable to a non-null ResultCallback.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.annotations.NonNull;

public interface Converter {

    @NonNull
    ResultCallback convert(@NonNull Completable completable);
}
