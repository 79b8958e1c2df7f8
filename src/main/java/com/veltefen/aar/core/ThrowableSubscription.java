package com.veltefen.aar.core;

public final class ThrowableSubscription extends Completable {

    public final Throwable cause;
    public ThrowableSubscription(Throwable cause) {
        this.cause = cause;
    }
    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Every subscriber is handed the same stored cause through EmptySubscriptions.error.
        EmptySubscriptions.error(cause,observer);
    }
}
