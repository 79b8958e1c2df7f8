/*
 * Completable that subscribes to a Publisher of ResultCallback items and runs them one at a time.
 * Each callback is handed the single shared inner observer, and the next callback is polled from
 * the queue only after that inner observer completes. The Completable completes once the upstream
 * is done and the queue is empty. The first error from the upstream, the queue or the inner
 * observer reaches the downstream, and any later error goes to RxJavaPlugins. Requests are bounded
 * by the prefetch size and replenished in batches.
 */
package com.veltefen.aar.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcatMapFlowable extends Completable {
    public final Publisher<? extends ResultCallback> source;
    public final int prefetch;

    public ConcatMapFlowable(Publisher<? extends ResultCallback> source, int prefetch) {
        this.source = source;
        this.prefetch = prefetch;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        // Each subscription gets its own subscriber, with its own queue, counters and inner
        // observer.
        source.subscribe(new ConcatMapSubscriber(observer, prefetch));
    }

    /**
     * The inherited int is the drain work counter: only the caller that raises it from 0 runs the
     * loop, and every other caller just increments it so that the running loop makes another pass.
     */
    public static final class ConcatMapSubscriber extends AtomicInteger
            implements FlowableSubscriber<ResultCallback>, Disposable {

        private static final long serialVersionUID = 9032184911934499404L;
        /**
         * Ensures that the downstream receives at most one terminal signal, whether it comes from
         * completion, an upstream error or an inner error.
         */
        public final AtomicBoolean terminated;
        public final int limit;
        public final CompletableObserver actual;
        public final int prefetchSize;
        public final ConcatMapInner inner;
        public int sourceMode;
        public SimpleQueue<ResultCallback> queue;
        public Subscription upstream;
        public int consumed;
        public volatile boolean done;
        public volatile boolean active;

        public ConcatMapSubscriber(CompletableObserver actual, int prefetchSize) {
            this.actual = actual;
            this.prefetchSize = prefetchSize;
            this.inner = new ConcatMapInner(this);
            this.terminated = new AtomicBoolean();
            // Replenish threshold of three quarters of the prefetch size; for example, 16 - (16 >>
            // 2) = 12, so 12 more items are requested after every 12 consumed, and a prefetch of 1
            // gives 1 - 0 = 1.
            this.limit = prefetchSize - (prefetchSize >> 2);
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                int m = prefetchSize;
                long r;
                // A prefetch of Integer.MAX_VALUE means an unbounded request of Long.MAX_VALUE.
                if (m == Integer.MAX_VALUE) {
                    r = Long.MAX_VALUE;
                } else {
                    r = m;
                }
                if (s instanceof QueueSubscription) {
                    QueueSubscription<ResultCallback> qs = (QueueSubscription<ResultCallback>) s;

                    // 3 requests any fusion mode; 1 is synchronous, 2 asynchronous
                    int mode = qs.requestFusion(3);
                    // Synchronous fusion: the source queue already holds every item and is read by
                    // polling, so done is set now, nothing is requested, and draining starts at
                    // once.
                    if (mode == 1) {
                        sourceMode = mode;
                        queue = qs;
                        done = true;

                        actual.onSubscribe(this);

                        drain();
                        return;
                    }
                    // Asynchronous fusion: the upstream fills its own queue, and onNext only
                    // signals that new items can be drained.
                    if (mode == 2) {
                        sourceMode = mode;
                        queue = qs;

                        actual.onSubscribe(this);

                        s.request(r);
                        return;
                    }
                }

                // An unbounded prefetch needs a growable queue linked in chunks of
                // Flowable.bufferSize(); otherwise a fixed array of prefetchSize slots suffices,
                // because no more than that is requested.
                if (prefetchSize == Integer.MAX_VALUE) {
                    queue = new SpscLinkedArrayQueue<ResultCallback>(Flowable.bufferSize());
                } else {
                    queue = new SpscArrayQueue<ResultCallback>(prefetchSize);
                }
                // The downstream receives the Disposable before anything is requested, so it can
                // cancel before the first item arrives.
                actual.onSubscribe(this);

                s.request(r);
            }
        }

        @Override
        public void onNext(ResultCallback t) {
            // In fused modes the item is already in the source queue, so only a drain is
            // triggered.
            if (sourceMode != 0) {
                drain();
                return;
            }
            // The offer fails only when more items arrive than were requested, which fills the
            // bounded queue.
            if (!queue.offer(t)) {
                onError(new MissingBackpressureException());
                return;
            }
            drain();
        }

        @Override
        public void onError(Throwable t) {
            // The upstream has already failed, so only the inner observer is disposed here;
            // handleError must also cancel the upstream.
            if (terminated.compareAndSet(false, true)) {
                DisposableHelper.dispose(inner);
                actual.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public boolean isDisposed() {
            // Disposal is tracked through the inner reference, which DisposableHelper sets to its
            // disposed marker.
            return DisposableHelper.isDisposed(inner.get());
        }

        /**
         * Clearing active lets the next drain pass poll and start the following callback.
         */
        public void innerComplete() {
            active = false;
            drain();
        }

        public void drain() {
            if (getAndIncrement() != 0) {
                return;
            }

            for (; ; ) {
                if (isDisposed()) {
                    return;
                }

                // While a callback is running, nothing is polled, and the pass falls through to
                // the counter check.
                if (!active) {

                    // done is read before polling, so done together with an empty poll means that
                    // no further item can arrive.
                    boolean d = done;

                    ResultCallback t;

                    try {
                        t = queue.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        handleError(ex);
                        return;
                    }

                    boolean empty = t == null;

                    if (d && empty) {
                        if (terminated.compareAndSet(false, true)) {
                            actual.onComplete();
                        }
                        return;
                    }

                    if (!empty) {

                        // active is set before onResult, so an inner completion that happens
                        // synchronously inside onResult clears it again and its drain call makes
                        // this loop run once more.
                        active = true;

                        t.onResult(inner);

                        produced();
                    }
                }

                // Each drain call made during this pass left the counter above 1, so the loop
                // repeats until every one of them has been served.
                if (decrementAndGet() == 0) {
                    break;
                }
            }
        }

        public void produced() {
            // Synchronous fusion issues no requests, so there is nothing to replenish.
            if (sourceMode != 1) {
                int c = consumed + 1;
                // With a limit of 12, the 12th consumed item resets the count and requests 12
                // more.
                if (c == limit) {
                    consumed = 0;
                    upstream.request(c);
                } else {
                    consumed = c;
                }
            }
        }

        @Override
        public void dispose() {
            // Cancels the upstream and disposes the current inner observer, which also makes
            // isDisposed() report true.
            upstream.cancel();
            DisposableHelper.dispose(inner);
        }

        public void handleError(Throwable t) {
            // The error comes from the queue or from the inner observer, so the still-running
            // upstream must be cancelled as well.
            if (terminated.compareAndSet(false, true)) {
                upstream.cancel();
                actual.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        /**
         * One instance is reused for every callback, and it holds the Disposable of the callback
         * that is currently running.
         */
        public static final class ConcatMapInner extends AtomicReference<Disposable>
                implements CompletableObserver {

            private static final long serialVersionUID = -5454794857847146511L;
            public final ConcatMapSubscriber parent;

            public ConcatMapInner(ConcatMapSubscriber parent) {
                this.parent = parent;
            }

            @Override
            public void onSubscribe(Disposable d) {
                // replace swaps in the new Disposable without disposing the old one; if the holder
                // is already disposed, the new one is disposed at once.
                DisposableHelper.replace(this, d);
            }

            @Override
            public void onError(Throwable e) {
                parent.handleError(e);
            }

            @Override
            public void onComplete() {
                parent.innerComplete();
            }
        }
    }
}
