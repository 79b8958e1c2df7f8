/*
 * Operator that passes every upstream value to the downstream subscriber and then tests it with
 * the predicate; the stream ends once a value tests true or the predicate throws. Each call wraps
 * the child in a FilterSubscriber and adds it to the child's subscription, so unsubscribing the
 * child also unsubscribes it. The child's demand is forwarded upstream through that subscriber.
 */
package com.veltefen.aar.core;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class OperatorFilter<T> implements Observable.Operator<T, T> {
    public final Func1<? super T, Boolean> predicate;

    public final class FilterSubscriber extends Subscriber<T> {
        private final Subscriber<? super T> child;
        /**
         * Set when onNext ends the stream; later upstream terminal events are then dropped, so the
         * child sees only one.
         */
        private boolean done;

        public FilterSubscriber(Subscriber<? super T> childSubscriber) {
            this.child = childSubscriber;
        }

        @Override
        public void onCompleted() {
            if (this.done) {
                return;
            }
            this.child.onCompleted();
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                return;
            }
            this.child.onError(th);
        }

        @Override
        public void onNext(T t) {
            // The value is emitted before the test, so the matching value itself reaches the
            // child.
            this.child.onNext(t);
            boolean stop;
            try {
                stop = OperatorFilter.this.predicate.call(t).booleanValue();
            } catch (Throwable th) {
                this.done = true;
                Exceptions.throwOrReport(th, this.child, t);
                unsubscribe();
                return;
            }
            // completes after the first value that matches the predicate
            if (stop) {
                this.done = true;
                this.child.onCompleted();
                unsubscribe();
            }
        }

        /**
         * Gives the Producer in call access to the protected request method.
         */
        public void requestMore(long j) {
            request(j);
        }
    }

    public OperatorFilter(Func1<? super T, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> childSubscriber) {
        final FilterSubscriber filterSubscriber = new FilterSubscriber(childSubscriber);
        childSubscriber.add(filterSubscriber);
        childSubscriber.setProducer(new Producer() {
            @Override
            public void request(long j) {
                filterSubscriber.requestMore(j);
            }
        });
        return filterSubscriber;
    }
}
