package com.veltefen.aar.core;

import java.util.concurrent.TimeUnit;

/**
 * A {@code Scheduler} runs tasks, either directly or through a {@link Worker} it creates.
 */
public abstract class Scheduler {
    /*
     * The tolerance for a clock drift in nanoseconds where the periodic scheduler will rebase.
     * <p>
     * The associated system parameter, user can specify in their system properties to affect rebase trigger:
     * <ul>
     *     <li>{@code rx2.scheduler.drift-tolerance}: time value in minutes, default 15
     * </ul>
     */
    public static final long a;

    static {
        // Read once at class load, in minutes; the default of 15 gives 900,000,000,000 ns.
        long drift = Long.getLong("rx2.scheduler.drift-tolerance", 15);
        a = TimeUnit.MINUTES.toNanos(drift);
    }

    /**
     * Returns the clock drift tolerance in nanoseconds.
     */
    public static long b() {
        return a;
    }

    /**
     * Creates a {@link Scheduler.Worker} on which tasks are scheduled.
     *
     * @return a Worker for scheduling tasks
     */
    @NonNull
    public abstract Worker createWorker();

    /**
     * Returns the "current time" of the {@code Scheduler}, expressed as milliseconds since the start of epoch,
     * in the specified unit.
     * <p>
     * The default implementation converts {@link System#currentTimeMillis()} to the
     * requested unit of time.
     *
     * @param unit the time unit for the current time (such as seconds or minutes)
     * @return the current time as long
     */
    public long now(@NonNull TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Schedules the execution of the given task without delay on a newly created {@link Worker}.
     *
     * @param run   the task to execute
     * @return a {@link Disposable} instance that lets one cancel the scheduled task.
     */
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run) {
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the execution of the given task with the given delay amount on a newly created {@link Worker}.
     * The worker is disposed once the task has run.
     *
     * @param run   the task to execute
     * @param delay the time from now to delay execution
     * @param unit  the time unit of {@code delay}
     * @return a {@link Disposable} instance that lets one cancel the scheduled task.
     */
    @NonNull
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
        // Each direct call creates its own worker, which the task disposes after running.
        final Worker w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        a task = new a(decoratedRun, w);

        w.c(task, delay, unit);

        return task;
    }

    /**
     * Schedules a periodic execution of the given task with the given initial delay and period
     * on a newly created {@link Worker}.
     *
     * @param run          the task to schedule
     * @param initialDelay the initial delay
     * @param period       the period at which the task should be re-executed
     * @param unit         the unit of measure of the delay amount
     * @return a {@link Disposable} instance that lets one cancel the scheduled task.
     */
    @NonNull
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit unit) {
        final Worker w = createWorker();

        final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

        b task = new b(decoratedRun, w);

        Disposable d = w.schedulePeriodically(task, initialDelay, period, unit);
        // A NoopDisposable from the worker is passed straight back instead of the task.
        if (d == NoopDisposable.INSTANCE) {
            return d;
        }

        return task;
    }

    @NonNull
    public <S extends Scheduler & Disposable> S l(@NonNull Mapper<Flow<Flow<Completable>>, Completable> combine) {
        // Unchecked cast; CombinedScheduler must satisfy whatever S the caller expects.
        return (S)new CombinedScheduler(combine, this);
    }

    /**
     * Represents a worker on which tasks are scheduled and which can be disposed.
     */
    public abstract static class Worker implements Disposable {

        /**
         * Returns the "current time" of the {@code Worker}, expressed as milliseconds since the start of epoch,
         * in the specified unit.
         * <p>
         * The default implementation converts {@link System#currentTimeMillis()} to the
         * requested unit of time.
         *
         * @param unit the time unit for the current time (such as seconds or minutes)
         * @return the current time as long
         */
        public long now(@NonNull TimeUnit unit) {
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Schedules a Runnable for execution without any time delay.
         *
         * @param run Runnable to schedule.
         *
         * @return a Disposable to cancel the action.
         */
        @NonNull
        public Disposable schedule(@NonNull Runnable run) {
            return c(run, 0, TimeUnit.NANOSECONDS);
        }

        /**
         * Schedules the given task on this worker after the given delay.
         * @param run action to execute
         * @param delay the delay
         * @param unit the time unit
         * @return the Disposable instance that let's one cancel this particular task.
         */
        @NonNull
        public abstract Disposable c(@NonNull Runnable run, long delay, @NonNull TimeUnit unit);

        /**
         * Schedules a periodic execution of the given task with the given initial delay and period.
         */
        @NonNull
        public Disposable schedulePeriodically(@NonNull Runnable run, long initialDelay, long period, @NonNull TimeUnit unit) {

            // sd starts out holding first, which later takes the first run's handle. Each later
            // run replaces sd's content with the next handle.
            final DisposableSlot first = new DisposableSlot();
            final DisposableSlot sd = new DisposableSlot(first);

            final Runnable decoratedRun = RxJavaPlugins.onSchedule(run);

            long periodInNanoseconds = unit.toNanos(period);
            long firstNowNanoseconds = now(TimeUnit.NANOSECONDS);
            // Measured on this worker's clock, e.g. now 1,000 ns plus a 5 ms delay gives 5,001,000
            // ns.
            long firstStartInNanoseconds = firstNowNanoseconds + unit.toNanos(initialDelay);

            PeriodicTask periodicTask = new PeriodicTask(firstStartInNanoseconds, decoratedRun, firstNowNanoseconds, sd, periodInNanoseconds);

            Disposable d = c(periodicTask, initialDelay, unit);
            if (d == NoopDisposable.INSTANCE) {
                return d;
            }
            first.replace(d);

            return sd;
        }

        /**
         * Reschedules itself after each run until b is disposed. Ticks are computed from
         * startInNanoseconds, so each run's lateness is not added to the next delay.
         */
        public final class PeriodicTask implements Runnable, RunnableWrapper {
            @NonNull
            public final Runnable a;
            @NonNull public final DisposableSlot b;
            public final long c;

            public long count;
            public long lastNowNanoseconds;
            public long startInNanoseconds;

            public PeriodicTask(long firstStartInNanoseconds, @NonNull Runnable decoratedRun, long firstNowNanoseconds,
                         @NonNull DisposableSlot sd, long periodInNanoseconds) {
                this.a = decoratedRun;
                this.b = sd;
                this.c = periodInNanoseconds;
                this.lastNowNanoseconds = firstNowNanoseconds;
                this.startInNanoseconds = firstStartInNanoseconds;
            }

            @Override
            public Runnable getDelegate() {
                return a;
            }

            @Override
            public void run() {
                // If the task throws, nothing is rescheduled.
                a.run();

                if (!b.isDisposed()) {

                    long nextTick;

                    long nowNanoseconds = now(TimeUnit.NANOSECONDS);
                    // If the clock moved in a direction quite a bit, rebase the repetition period
                    if (nowNanoseconds + Scheduler.a < lastNowNanoseconds
                        || nowNanoseconds >= lastNowNanoseconds + c + Scheduler.a) {
                        nextTick = nowNanoseconds + c;
                        /*
                         * Shift the start point back by the drift as if the whole thing
                         * started count periods ago.
                         */
                        startInNanoseconds = nextTick - (c * (++count));
                    } else {
                        // E.g. start 1,000, period 100, count becoming 4: the next tick is 1,400.
                        nextTick = startInNanoseconds + (++count * c);
                    }
                    lastNowNanoseconds = nowNanoseconds;

                    // The delay is taken from the current reading, so a late run gets a shorter
                    // delay.
                    b.replace(Worker.this.c(this, nextTick - nowNanoseconds, TimeUnit.NANOSECONDS));
                }
            }
        }
    }

    /**
     * Runs the task once and disposes its worker afterwards.
     */
    public static final class a implements Disposable, Runnable, RunnableWrapper {

        @NonNull
        public final Runnable delegate;

        @NonNull
        public final Worker worker;

        @Nullable
        public Thread runner;

        public a(@NonNull Runnable delegate, @NonNull Worker worker) {
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {

            // Records the running thread so dispose can tell whether it is called from inside the
            // task.
            runner = Thread.currentThread();

            try {
                delegate.run();
            } finally {
                dispose();
                // Cleared only after dispose, so the thread check there still sees the runner.
                runner = null;
            }
        }

        @Override
        public Runnable getDelegate() {
            return delegate;
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public void dispose() {
            // On the running thread of a ThreadWorker, shutdown is used instead of dispose.
            if (runner == Thread.currentThread() && worker instanceof ThreadWorker) {
                ((ThreadWorker) worker).shutdown();
            } else {
                worker.dispose();
            }
        }
    }

    /**
     * Repeating wrapper: runs are skipped once disposed, and dispose also disposes the worker.
     */
    public static final class b implements Disposable, Runnable, RunnableWrapper {
        @NonNull
        public final Runnable delegate;

        @NonNull
        public final Worker worker;

        public volatile boolean disposed;

        public b(@NonNull Runnable decoratedRun, @NonNull Worker w) {
            this.delegate = decoratedRun;
            this.worker = w;
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            if (!disposed) {
                try {
                    delegate.run();
                } catch (Throwable ex) {
                    // A failing run disposes the worker, then the error is rethrown wrapped.
                    Errors.throwIfFatal(ex);
                    worker.dispose();
                    throw ExceptionUtil.wrap(ex);
                }
            }
        }

        @Override
        public Runnable getDelegate() {
            return delegate;
        }
    }

    public void j() {
        // default implementation does nothing
    }

    public void k() {
        // default implementation does nothing
    }
}
