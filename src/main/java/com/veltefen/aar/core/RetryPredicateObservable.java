/*
 * Resubscribes to the source each time it completes until a boolean supplier reports true, and
 * then completes downstream. Items and errors pass straight through, and an error ends the
 * sequence without a retry. A single SequentialDisposable is handed downstream before the first
 * subscription and holds the current upstream subscription, so disposing it cancels whichever run
 * is active.
 */
package com.veltefen.aar.core;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryPredicateObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final BooleanSupplier predicate;

    public RetryPredicateObservable(Observable<T> source, BooleanSupplier predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void J5(Observer<? super T> observer) {
        SequentialDisposable sa = new SequentialDisposable();
        observer.c(sa);

        RetrySubscriber<T> parent = new RetrySubscriber<>(observer, predicate, sa, source);

        parent.drain();
    }

    public static final class RetrySubscriber<T> extends AtomicInteger implements Observer<T> {

        private static final long serialVersionUID = -7098360935104053232L;
        public final Observer<? super T> downstream;
        public final SequentialDisposable arbiter;
        public final ObservableSource<? extends T> source;
        public final BooleanSupplier predicate;

        public RetrySubscriber(Observer<? super T> actual, BooleanSupplier predicate, SequentialDisposable sa, ObservableSource<? extends T> source) {
            this.downstream = actual;
            this.arbiter = sa;
            this.source = source;
            this.predicate = predicate;
        }

        @Override
        public void c(Disposable d) {
            // Each new upstream subscription replaces the previous one in the arbiter.
            arbiter.a(d);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void a() {
            boolean stop;
            try {
                stop = predicate.getAsBoolean();
            } catch (Throwable e) {
                // A throwing predicate ends the sequence with that error instead of a retry.
                Errors.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            // completes once the predicate holds, otherwise subscribes to the source again
            if (stop) {
                downstream.a();
            } else {
                drain();
            }
        }

        public void drain() {
            // The atomic count serializes resubscription: only the caller that raises it from 0
            // loops, and a completion arriving during subscribe only increments it. For example, a
            // synchronous completion moves the count from 1 to 2; addAndGet(-1) then leaves 1, so
            // the loop subscribes again. If the next run does not complete in place, the count
            // drops to 0 and the loop exits, with no recursion.
            if (getAndIncrement() == 0) {

                int missed = 1;

                for (;;) {

                    source.subscribe(this);

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
            }
        }
    }

}
