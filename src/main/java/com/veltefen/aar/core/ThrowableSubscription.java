/*
 * A Completable that fails as soon as it is subscribed. Each observer gets onSubscribe with an
 * empty disposable and then onError, so there is no work to cancel.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ThrowableSubscription extends Completable {

    public final Throwable cause;
    public ThrowableSubscription(Throwable cause) {
        this.cause = cause;
    }
    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Every subscriber is handed the same stored cause through EmptyDisposable.error.
        EmptyDisposable.error(cause,observer);
    }
}
