package com.veltefen.aar.core;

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
    void onSubscribe(@NonNull2 Disposable d);

    /**
     * Provide a new value to the {@code Observer}.
     *
     * @param t the value
     */
    void onNext(@NonNull2 T t);

    /**
     * Notify the {@code Observer} of an error condition.
     *
     * @param e the exception encountered
     */
    void onError(@NonNull2 Throwable e);

    /**
     * Notify the {@code Observer} that the source has completed.
     */
    void onComplete();
}
