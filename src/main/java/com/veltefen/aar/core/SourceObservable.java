/*
 * Adapts a ResultCallback into an RxJava Completable. Each subscription hands the callback a fresh
 * wrapper, and the wrapper forwards completion and errors to the subscriber. The wrapper is also
 * the subscriber's Disposable: dispose and isDisposed pass through to the upstream Disposable that
 * the producer supplies through onSubscribe.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SourceObservable
extends Completable {
    public final ResultCallback source;

    public SourceObservable(ResultCallback resultCallback) {
        this.source = resultCallback;
    }

    @Override
    public void subscribeActual(CompletableObserver completableObserver) {
        this.source.onResult(new DisposableObserverWrapper(completableObserver));
    }

    public static final class DisposableObserverWrapper
    implements CompletableObserver,
    Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;

        public DisposableObserverWrapper(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate disposes and refuses a second upstream once one is set, so the downstream
            // receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // Reads upstream directly, so it requires onSubscribe to have run first.
            return this.upstream.isDisposed();
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            // After dispose the field holds the DISPOSED marker, which reports itself as disposed
            // from then on.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }
    }

}
