/*
 * Single-method callback that hands a non-null RxJava CompletableObserver to the implementer.
 */
package com.veltefen.aar.core;

import io.reactivex.CompletableObserver;
import io.reactivex.annotations.NonNull;

public interface ResultCallback {
    void onResult(@NonNull CompletableObserver observer);
}
