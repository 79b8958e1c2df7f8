package com.veltefen.aar.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one source connection among subscribers, connecting at a subscriber threshold and
 * disconnecting when the count falls back to zero.
 */
public final class RefCountFlowable<T> extends Flowable<T>
{

    public final Publisher<T> source;


    /**
     * Connect happens only when the count reaches exactly this value on a not-yet-connected
     * connection.
     */
    public final int requiredSubscribers;


    /**
     * Zero disconnects synchronously on the last cancel; any other value schedules the disconnect.
     */
    public final long delay;


    public final TimeUnit unit;

    public final Scheduler scheduler;

    public RefConnection connection;

    public RefCountFlowable(Publisher<T> source) {
        // A null scheduler works here only because a zero delay never reaches the scheduling path.
        this(source, 1, 0L, TimeUnit.NANOSECONDS, null);
    }

    /**
     * Creates a reference-counting flowable that connects to the source once the
     * required number of subscribers have subscribed and disconnects after the
     * given delay once all of them cancelled their subscriptions.
     *
     * @param source
     *              the source Flowable to connect to
     * @param n
     *              the required number of subscribers before connecting
     * @param timeout
     *              the time to wait before disconnecting after the last subscriber
     *              unsubscribed
     * @param unit
     *              the time unit of the timeout
     * @param scheduler
     *              the scheduler to use to measure the timeout periods
     */
    public RefCountFlowable(Publisher<T> source, int n, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.requiredSubscribers = n;
        this.delay = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    /**
     * Disposes or resets the source after the given connection terminated.
     */
    public void cleanup(RefConnection conn) {
        if (source instanceof Disposable) {
            ((Disposable)source).dispose();
        } else if (source instanceof SingleValueSource) {
            ((SingleValueSource<T>)source).emit(conn.get());
        }
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // -------------------------------------------------------------
        // 1. Lock in the state and count the new subscriber.
        // -------------------------------------------------------------
        RefConnection conn = null;
        boolean countIncremented = false;

        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new RefConnection(this);
                connection = conn;
            }

            long c = conn.subscriberCount;
            // A pending disconnect timer is cancelled by a new subscriber
            if (c == 0 && conn.disposable != null) {
                conn.disposable.dispose();
            }

            conn.subscriberCount = c + 1;
            // The flag makes connect run once per connection, however many subscribers arrive
            // later.
            if (!conn.connected && c + 1 == requiredSubscribers) {
                countIncremented = true;
                conn.connected = true;
            }
        }

        // -----------------------------------------------------------------
        // 2. Subscribe to the source to a wrapper which contains references
        //    to the connection for later cleanup.
        // -----------------------------------------------------------------
        source.subscribe(new RefCountSubscriber<T>(s, this, conn));

        // ---------------------------------------
        // 3. now that we have a subscription
        //    if this is the right one, connect.
        // ---------------------------------------
        if (countIncremented) {
            // Runs outside the lock and after the wrapper subscribed, so this subscriber sees
            // items from the start.
            source.connect(conn);
        }
    }

    public void cancelConnection(RefConnection rc) {
        SequentialDisposable sd = null;
        synchronized (this) {

            // Cancels for a stale connection are ignored and leave the current count alone.
            if (connection != null && connection == rc) {
                long c = rc.subscriberCount - 1;
                rc.subscriberCount = c;

                if (c == 0 && rc.connected) {
                    if (delay == 0) {
                        // Tear down instantly
                        disconnect(rc);
                        return;

                    } else {
                        // Tear-down in a bit
                        sd = new SequentialDisposable();
                        // Stored under the lock so a new subscriber can cancel it; scheduling
                        // itself happens outside the lock.
                        rc.disposable = sd;
                    }

                }
            }
        }

        if (sd != null) {
            sd.replace(scheduler.scheduleDirectDelayed(rc, delay, unit));
        }
    }


    /**
     * Disconnects from the source if no subscriber is left on the current connection.
     * @param rc the reference to the shared state
     */
    public void disconnect(RefConnection rc) {
        synchronized (this) {

            // Rechecked because a subscriber may have arrived, or the connection been replaced,
            // before the timer fired.
            if (rc.subscriberCount == 0 && rc == connection) {
                connection = null;

                Disposable d = rc.get();
                DisposableHelper.dispose(rc);

                if (source instanceof Disposable) {
                    ((Disposable)source).dispose();
                } else if (source instanceof SingleValueSource) {
                    // No upstream disposable yet; the flag lets accept emit it once it arrives.
                    if (d == null) {
                        rc.cleared = true;
                    } else {
                        ((SingleValueSource<T>)source).emit(d);
                    }
                }
            }
        }
    }

    /**
     * Maintains the number of subscribers and disconnects after a grace
     * period.
     */
    public static final class RefConnection extends AtomicReference<Disposable>
    implements Runnable, Consumer<Disposable> {

        private static final long serialVersionUID = -4552101107598366241L;

        public final RefCountFlowable<?> parent;

        public Disposable disposable;
        public long subscriberCount;
        public boolean connected;

        public boolean cleared;

        public RefConnection(RefCountFlowable<?> parent) {
            this.parent = parent;
        }

        @Override
        public void run() {
            parent.disconnect(this);
        }

        @Override
        public void accept(Disposable t) throws Exception {
            // Stored before checking the flag, so an earlier disconnect still gets this handle
            // emitted.
            DisposableHelper.set(this, t);
            synchronized (parent) {
                if (cleared) {
                    ((SingleValueSource<Object>)parent.source).emit(t);
                }
            }
        }
    }

    /**
     * Only the first of onError, onComplete and cancel updates the shared count.
     */
    public static final class RefCountSubscriber<T> extends AtomicBoolean
    implements FlowableSubscriber<T>, Subscription {

        private static final long serialVersionUID = -7419642935409022375L;


        public final Subscriber<? super T> downstream;


        public final RefCountFlowable<T> parent;

        public final RefConnection connection;

        public Subscription upstream;

        public RefCountSubscriber(Subscriber<? super T> downstream, RefCountFlowable<T> parent, RefConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            if (compareAndSet(false, true)) {
                parent.onConnectionCancel(connection);
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.onConnectionCancel(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // Upstream is cancelled on every call; only the first call decrements the count.
            upstream.cancel();
            if (compareAndSet(false, true)) {
                parent.cancelConnection(connection);
            }
        }
    }

    public void onConnectionCancel(RefConnection conn) {
        synchronized (this) {
            // A current connection is detached at once, and the count drops even for a stale one.
            if (source instanceof ConnectableSource) {
                if (connection != null && connection == conn) {
                    connection = null;
                    disposeConnection(conn);
                }

                long c = conn.subscriberCount - 1;
                conn.subscriberCount = c;

                if(c==0){
                    cleanup(conn);
                }
            } else {
                // Here the connection stays current until its last subscriber terminates.
                if (connection != null && connection == conn) {
                    disposeConnection(conn);
                    long c = conn.subscriberCount;
                    conn.subscriberCount = c - 1;
                    if (conn.subscriberCount == 0) {
                        connection = null;
                        cleanup(conn);
                    }
                }
            }
        }

    }

    public void disposeConnection(RefConnection conn) {
        if (conn.disposable != null) {
            conn.disposable.dispose();
            // Nulled so a later subscriber does not dispose the same timer again.
            conn.disposable = null;
        }
    }
}
