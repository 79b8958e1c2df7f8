/*
 * Holds a Single back until a trigger Observable emits its first item or completes, then
 * subscribes to it. One SubscriptionList, added to the child, holds the trigger subscriber and
 * later the source wrapper, so unsubscribing the child cancels whichever is active.
 */
package com.veltefen.aar.core;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaHooks;

/**
 * Subscribes to the source only once the other sequence emits an item or
 * completes; an error of the other sequence is passed on to the child.
 */
public final class TakeUntilOperator<T> implements Single.OnSubscribe<T> {
    public final Single<? extends T> source;
    public final Observable<?> other;

    public TakeUntilOperator(Single<? extends T> source, Observable<?> other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public void call(final SingleSubscriber<? super T> child) {
        final SingleSubscriber<T> wrapper = new SingleSubscriber<T>() {
            @Override
            public void onSuccess(T t) {
                child.onSuccess(t);
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }
        };
        SubscriptionList mainSubscription = new SubscriptionList();
        child.add(mainSubscription);
        Subscriber<Object> otherSubscriber = new Subscriber<Object>() {
            // Set by the first signal. Later items and completions are dropped, and a later error
            // goes to the global RxJavaHooks handler instead of the child.
            public boolean done;

            @Override
            public void onError(Throwable e) {
                if (this.done) {
                    RxJavaHooks.onError(e);
                    return;
                }
                this.done = true;
                wrapper.onError(e);
            }

            @Override
            public void onCompleted() {
                if (this.done) {
                    return;
                }
                this.done = true;
                // Stops the trigger before the source starts.
                unsubscribe();
                // Added before subscribing so that a child unsubscribe also reaches the source.
                mainSubscription.add(wrapper);
                TakeUntilOperator.this.source.subscribe(wrapper);
            }

            @Override
            public void onNext(Object t) {
                onCompleted();
            }
        };
        mainSubscription.add(otherSubscriber);
        this.other.subscribe(otherSubscriber);
    }
}
