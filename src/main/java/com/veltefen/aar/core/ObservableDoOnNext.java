/*
 * Wraps a source so that every item it emits reaches the downstream observer first and is then
 * handed to a side-effect consumer. subscribeActual places a DoOnNextObserver between the source
 * and the observer. That wrapper is also the downstream's Disposable, so dispose and isDisposed go
 * straight to the upstream subscription. Errors pass through without calling the consumer.
 */
package com.veltefen.aar.core;

public final class ObservableDoOnNext<T> extends Observable2<T> {
    public final ObservableSource<T> source;
    public final Consumer<? super T> onNext;

    public ObservableDoOnNext(ObservableSource<T> observableSource, Consumer<? super T> consumer) {
        this.source = observableSource;
        this.onNext = consumer;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new DoOnNextObserver<>(observer, this.onNext));
    }

    public static final class DoOnNextObserver<T> implements Observer2<T>, Disposable {
        public final Observer2<? super T> downstream;
        public final Consumer<? super T> onNextConsumer;
        /**
         * Assigned in onSubscribe; isDisposed and dispose dereference it, so they need onSubscribe
         * to have run first.
         */
        public Disposable upstream;

        public DoOnNextObserver(Observer2<? super T> observer, Consumer<? super T> consumer) {
            this.downstream = observer;
            this.onNextConsumer = consumer;
        }

        @Override
        // from interface:Observer2
        public void onNext(T t) {
            // the consumer runs after downstream got the value; its failures go to the global error handler
            this.downstream.onNext(t);
            try {
                this.onNextConsumer.accept(t);
            } catch (Throwable error) {
                // Errors that throwIfFatal treats as fatal are rethrown here; by then the item has
                // already been delivered and the subscription is not cancelled.
                Errors.throwIfFatal(error);
                RxJavaPlugins.onError(error);
            }
        }

        @Override
        // from interface:Observer2
        public void onSubscribe(Disposable disposable) {
            // validate rejects a second subscription once upstream is set, so downstream receives
            // onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        // from interface:Disposable
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        // from interface:Disposable
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        // from interface:Observer2
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }
    }
}
