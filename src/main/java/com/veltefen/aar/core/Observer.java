package com.veltefen.aar.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

/**
 * Receiver of pushed values. Arguments marked NonNull2 are expected to be non-null by
 * implementations.
 */
public interface Observer<T> {

    /**
     * Receives the {@link Disposable} of this connection.
     *
     * @param d the {@link Disposable} instance
     */
    void onSubscribe(@NonNull Disposable d);

    /**
     * Provide a new value to the {@code Observer}.
     *
     * @param t the value
     */
    void onNext(@NonNull T t);

    /**
     * Notify the {@code Observer} of an error condition.
     *
     * @param e the exception encountered
     */
    void onError(@NonNull Throwable e);

    /**
     * Notify the {@code Observer} that the source has completed.
     */
    void onComplete();
}
