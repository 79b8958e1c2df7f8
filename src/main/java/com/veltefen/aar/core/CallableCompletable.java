/*
 * A Completable that runs a Callable synchronously on each subscription, ignores its return value,
 * and signals completion or the thrown error.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableCompletable extends Completable {
    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Disposal is checked only after the call returns, so disposing during the call suppresses
        // the terminal signal.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            this.callable.call();
        } catch (Throwable e) {
            // Fatal errors are rethrown rather than delivered, and errors arriving after disposal
            // go to RxJavaPlugins.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
