/*
 * A single, shared Flowable that completes each subscriber at once and emits nothing. Because call
 * returns null through ScalarCallable, RxJava operators can treat it as empty without subscribing.
 */
package com.veltefen.aar.core;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.EmptySubscription;
import org.reactivestreams.Subscriber;

public final class EmptyPublisher extends Flowable<Object> implements ScalarCallable<Object> {
    public static final Flowable<Object> EMPTY = new EmptyPublisher();

    private EmptyPublisher() {
    }

    // Completes every subscriber right away without emitting any item
    @Override
    public void subscribeActual(Subscriber<? super Object> subscriber) {
        EmptySubscription.complete(subscriber);
    }

    @Override
    public Object call() {
        return null;
    }
}
