package com.veltefen.aar.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Common utility functions for draining on terminal states etc.
 */
public final class DrainUtils {

    /**
     * Holds only static helpers; instantiating it fails.
     */
    private DrainUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Emits the terminal event, the collected error or completion, if no other emission is in progress.
     * @param actual the actual subscriber
     * @param wip the wip counter
     * @param error the error container
     */
    public static void drainTerminalSubscriber(ValueReceiver<?> actual, AtomicInteger wip, ErrorCollector error) {
        // The first caller to move wip off zero emits the terminal event. wip is never decremented
        // here, so this emits once and blocks later emissions.
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Emits the terminal event, the collected error or completion, if no other emission is in progress.
     * @param actual the actual observer
     * @param wip the wip counter
     * @param error the error container
     */
    public static void drainTerminalObserver(SignalListener<?> actual, AtomicInteger wip, ErrorCollector error) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = error.terminate();
            if (ex != null) {
                actual.onError(ex);
            } else {
                actual.onComplete();
            }
        }
    }

    /**
     * Adds the error to the container and emits the collected error if no other emission is in progress;
     * an error that cannot be added is reported globally.
     * @param actual the actual subscriber
     * @param ex the error received
     * @param wip the wip counter
     * @param error the error container
     */
    public static void emitErrorSubscriber(ValueReceiver<?> actual, Throwable ex, AtomicInteger wip, ErrorCollector error) {
        // A false return means the container no longer accepts errors, so the error goes to the
        // global hook instead of the subscriber.
        if (error.addError(ex)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            // Reached when the container refuses the error; the subscriber is not signalled for
            // it.
            ErrorHooks.onError(ex);
        }
    }

    /**
     * Adds the error to the container and emits the collected error if no other emission is in progress;
     * an error that cannot be added is reported globally.
     * @param actual the actual observer
     * @param ex the error received
     * @param wip the wip counter
     * @param error the error container
     */
    public static void emitErrorObserver(SignalListener<?> actual, Throwable ex, AtomicInteger wip, ErrorCollector error) {
        if (error.addError(ex)) {
            if (wip.getAndIncrement() == 0) {
                actual.onError(error.terminate());
            }
        } else {
            ErrorHooks.onError(ex);
        }
    }

    /**
     * Emits the value if no other emission is in progress, then any terminal event that arrived meanwhile.
     * @param <T> the element type of the sequence
     * @param actual the actual subscriber
     * @param value the value to emit
     * @param wip the wip counter
     * @param error the error container
     */
    public static <T> void emitNextSubscriber(ValueReceiver<? super T> actual, T value, AtomicInteger wip, ErrorCollector error) {
        // Reading wip first skips the CAS when an emission or terminal event is already in
        // progress. A value arriving then is not emitted.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);

            // A non-zero result means a terminal event incremented wip during onNext and left its
            // emission to this thread. wip then stays non-zero, so no further values pass.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }

    /**
     * Emits the value if no other emission is in progress, then any terminal event that arrived meanwhile.
     * @param <T> the element type of the sequence
     * @param actual the actual observer
     * @param value the value to emit
     * @param wip the wip counter
     * @param error the error container
     */
    public static <T> void emitNextObserver(SignalListener<? super T> actual, T value, AtomicInteger wip, ErrorCollector error) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            actual.onNext(value);

            if (wip.decrementAndGet() != 0) {
                Throwable ex = error.terminate();
                if (ex != null) {
                    actual.onError(ex);
                } else {
                    actual.onComplete();
                }
            }
        }
    }
}
