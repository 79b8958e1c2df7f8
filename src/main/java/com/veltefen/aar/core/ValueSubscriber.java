/*
 * Keeps the latest value; onError clears it, records the throwable and counts down, while onNext
 * never counts down.
 */
package com.veltefen.aar.core;

public final class ValueSubscriber<T> extends BlockingSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

    @Override
    public void onNext(T value) {
        this.value = value;
    }
}
