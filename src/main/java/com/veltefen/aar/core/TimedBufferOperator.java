/*
 * Operator that keeps the most recent values of a stream and hands them on only when the source
 * completes. It keeps the values received within the last time span, capped at a maximum count
 * when one is given. Values are stored in a deque alongside a second deque of receive times from
 * the scheduler clock; eviction always removes from the front of both, so they stay aligned. call
 * puts a BufferSubscriber between the source and the child and sends the child's requests to it,
 * and completion passes what is left to DrainHelper.postComplete.
 */
package com.veltefen.aar.core;

import java.util.ArrayDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TimedBufferOperator<T> implements Notifier.Operator<T, T> {
    public final long delayMillis;
    public final Scheduler scheduler;
    public final int count;

    public TimedBufferOperator(long timeSpan, TimeUnit unit, Scheduler scheduler) {
        this.delayMillis = unit.toMillis(timeSpan);
        this.scheduler = scheduler;
        // -1 means no count limit, because onNext's size check never equals a negative count.
        this.count = -1;
    }

    public TimedBufferOperator(int count, long timeSpan, TimeUnit unit, Scheduler scheduler) {
        // A count of 0 is allowed and makes onNext drop every value.
        if (count < 0) {
            throw new IndexOutOfBoundsException("count could not be negative");
        }
        this.delayMillis = unit.toMillis(timeSpan);
        this.scheduler = scheduler;
        this.count = count;
    }

    @Override
    public ChildSubscriber<? super T> call(ChildSubscriber<? super T> subscriber) {
        final BufferSubscriber<T> parent = new BufferSubscriber<>(subscriber, this.count, this.delayMillis, this.scheduler);
        subscriber.add(parent);
        // Child demand goes to requestMore on the buffer, since values are released only at
        // completion.
        subscriber.setProducer(new Producer() {
            @Override
            public void request(long n) {
                parent.requestMore(n);
            }
        });
        return parent;
    }

    public static final class BufferSubscriber<T> extends ChildSubscriber<T> implements Func<Object, T> {
        public final ChildSubscriber<? super T> child;
        public final int maxCount;
        public final long timeSpan;
        public final Scheduler scheduler;
        /**
         * Outstanding downstream demand, shared with DrainHelper.
         */
        public final AtomicLong requested;
        /**
         * Values and their receive times, kept at the same length and in the same order.
         */
        public final ArrayDeque<Object> values;
        public final ArrayDeque<Long> timestamps;

        public BufferSubscriber(ChildSubscriber<? super T> child, int maxCount, long timeSpan, Scheduler scheduler) {
            this.child = child;
            this.maxCount = maxCount;
            this.timeSpan = timeSpan;
            this.scheduler = scheduler;
            this.requested = new AtomicLong();
            this.values = new ArrayDeque<>();
            this.timestamps = new ArrayDeque<>();
        }

        @Override
        public T call(Object value) {
            // Turns a stored entry back into an item; passed as this to DrainHelper.postComplete.
            return NotificationValue.unwrap(value);
        }

        @Override
        public void onCompleted() {
            // A last eviction against the current time runs before the hand-over; the timestamps
            // are not needed after that.
            evictBefore(this.scheduler.now());
            this.timestamps.clear();
            DrainHelper.postComplete(this.requested, this.values, this.child, this);
        }

        @Override
        public void onError(Throwable e2) {
            // An error discards the buffer and goes straight to the child.
            this.values.clear();
            this.timestamps.clear();
            this.child.onError(e2);
        }

        @Override
        public void onNext(T t) {
            if (this.maxCount == 0) {
                return;
            }
            long now = this.scheduler.now();
            // At capacity the oldest value leaves first: with maxCount 3 holding a, b and c, d
            // pushes out a.
            if (this.values.size() == this.maxCount) {
                this.values.poll();
                this.timestamps.poll();
            }
            // Then drops anything older than now minus timeSpan.
            evictBefore(now);
            this.values.offer(NotificationValue.wrap(t));
            this.timestamps.offer(now);
        }

        // Drops buffered values older than the time span.
        public void evictBefore(long time) {
            // Values stamped exactly at the limit are kept: with timeSpan 1000 and time 5000, a
            // value at 4000 stays and one at 3999 goes.
            long limit = time - this.timeSpan;
            while (true) {
                Long head = this.timestamps.peek();
                if (head == null || head >= limit) {
                    return;
                }
                this.values.poll();
                this.timestamps.poll();
            }
        }

        public void requestMore(long n) {
            DrainHelper.postCompleteRequest(this.requested, n, this.values, this.child, this);
        }
    }
}
