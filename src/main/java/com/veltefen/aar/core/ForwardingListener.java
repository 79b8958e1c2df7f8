/*
 * Completable that does no work itself: each subscription hands the subscriber's observer to the
 * callback, which must then call onComplete or onError on it.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public final class ForwardingListener extends Completable {

    public final ResultCallback delegate;

    public ForwardingListener(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        delegate.onResult(completableObserver);
    }


}
