package com.veltefen.aar.core;

public interface Subscriber<T> {
    /**
     * Declared to throw any Exception, so implementations need not wrap checked failures.
     */
    void subscribe(@NonNullParam Emitter<T> emitter) throws Exception;
}
