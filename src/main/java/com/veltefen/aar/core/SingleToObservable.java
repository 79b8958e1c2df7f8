/*
 * Adapts a source into an Observable2 by wrapping each subscriber in a SourceObserver. The wrapper
 * forwards onSuccess and onError downstream and passes dispose and isDisposed to the upstream
 * disposable. It hands itself, not the upstream, to the downstream's onSubscribe.
 */
package com.veltefen.aar.core;

public final class SingleToObservable<T> extends Observable2<T> {
    public final ObservableSource<? extends T> source;

    public SingleToObservable(ObservableSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Observer2<? super T> observer) {
        source.subscribe(new SourceObserver<T>(observer));
    }

    public static final class SourceObserver<T> implements Observer2<T>, Disposable {

        public final Observer2<? super T> downstream;

        public Disposable upstream;

        public SourceObserver(Observer2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // upstream is stored and downstream notified only when validate accepts d.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(SourceObserver.this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            // dispose and isDisposed rely on onSubscribe having already stored upstream.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
