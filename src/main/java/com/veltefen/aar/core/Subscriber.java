/*
 * Callback that pushes values of type T into an RxJava Emitter and may throw any exception.
 */
package com.veltefen.aar.core;

import io.reactivex.Emitter;
import io.reactivex.annotations.NonNull;

public interface Subscriber<T> {
    void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
