/*
 * An Observer that is also a CountDownLatch with a count of 1. onComplete releases the latch, and
 * blockingGet waits for it and then rethrows the stored error or returns the stored value. dispose
 * marks the subscriber done and disposes the upstream.
 */
package com.veltefen.aar.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSubscriber<T> extends CountDownLatch
        implements Observer<T>, Disposable {

    public Throwable error;
    public Disposable upstream;
    public T value;
    public volatile boolean done;

    public BlockingSubscriber() {
        // A count of 1 means that a single countDown releases every waiting thread.
        super(1);
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    public final T blockingGet() {
        // Skips waiting when the latch has already been released.
        if (getCount() != 0) {
            try {
                // RxJava throws here when blocking is disallowed on the current thread.
                BlockingHelper.verifyNonBlocking();
                await();
            } catch (InterruptedException e) {
                // On interrupt, the upstream is disposed before the exception is rethrown.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        return value;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        upstream = d;
        // If dispose ran before the subscription arrived, the late upstream is disposed at once.
        if (done) {
            d.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    @Override
    public final void dispose() {
        done = true;
        Disposable d = upstream;
        if (d != null) {
            d.dispose();
        }
    }
}
