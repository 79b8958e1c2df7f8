/*
 * Hands out three process-wide ManagedExecutor singletons, each created on first request under its
 * own lock, and stops them all at once. A ManagedExecutor holds pool settings and a work queue. It
 * builds its ThreadPoolExecutor on the first execute and builds a new one whenever the previous
 * one is shut down, so a pool stopped by shutdownAll serves later tasks again. Every
 * ManagedExecutor method is synchronized on the instance.
 */
package com.veltefen.aar.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    private static ManagedExecutor cachedExecutor;
    private static ManagedExecutor fixedExecutor;
    private static Object fixedLock = new Object();
    private static Object cachedLock = new Object();
    private static ManagedExecutor backgroundExecutor;
    public static Object backgroundLock = new Object();

    public static class ManagedExecutor {
        private int corePoolSize;
        private long keepAliveTime;
        private int maxPoolSize;
        /**
         * Null until the first execute and replaced after shutdown; workQueue stays the same
         * object and is passed to each new executor.
         */
        private ThreadPoolExecutor executor;
        private BlockingQueue<Runnable> workQueue;

        private ManagedExecutor(int i, int i2, long j, BlockingQueue<Runnable> blockingQueue) {
            this.keepAliveTime = j;
            this.corePoolSize = i;
            this.maxPoolSize = i2;
            this.workQueue = blockingQueue;
        }

        /**
         * Acts only while an executor exists and is either running or still terminating; otherwise
         * the call does nothing.
         */
        public synchronized void removeTask(Runnable runnable) {
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor != null && (!threadPoolExecutor.isShutdown() || this.executor.isTerminating())) {
                this.executor.getQueue().remove(runnable);
            }
        }

        public synchronized boolean hasTask(Runnable runnable) {
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor != null && (!threadPoolExecutor.isShutdown() || this.executor.isTerminating())) {
                return this.executor.getQueue().contains(runnable);
            }
            return false;
        }

        /**
         * A null task is ignored. The pool uses AbortPolicy, so a saturated pool throws
         * RejectedExecutionException from here. keepAliveTime is read in seconds.
         */
        public synchronized void execute(Runnable runnable) {
            if (runnable == null) {
                return;
            }
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
                this.executor = new ThreadPoolExecutor(this.corePoolSize, this.maxPoolSize, this.keepAliveTime, TimeUnit.SECONDS, this.workQueue, Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            this.executor.execute(runnable);
        }

        /**
         * Drops tasks still waiting in the queue; tasks already running are not affected.
         */
        public synchronized void clearQueue() {
            BlockingQueue<Runnable> blockingQueue = this.workQueue;
            if (blockingQueue != null && blockingQueue.size() > 0) {
                this.workQueue.clear();
            }
        }

        public synchronized void shutdown() {
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor != null && (!threadPoolExecutor.isShutdown() || this.executor.isTerminating())) {
                this.executor.shutdown();
            }
        }

        public synchronized void shutdownNow() {
            ThreadPoolExecutor threadPoolExecutor = this.executor;
            if (threadPoolExecutor != null && (!threadPoolExecutor.isShutdown() || this.executor.isTerminating())) {
                this.executor.shutdownNow();
            }
        }
    }

    /**
     * Five threads with an unbounded LinkedBlockingQueue, so a sixth concurrent task waits in the
     * queue rather than starting a thread.
     */
    public static ManagedExecutor getFixedExecutor() {
        synchronized (fixedLock) {
            if (fixedExecutor == null) {
                fixedExecutor = new ManagedExecutor(5, 5, 5L, new LinkedBlockingQueue());
            }
            return fixedExecutor;
        }
    }

    /**
     * No core threads and a SynchronousQueue, so each task goes straight to a thread, and a new
     * thread starts when none is idle, up to 1024. Idle threads end after 10 seconds, and a task
     * arriving while 1024 threads are busy is rejected.
     */
    public static ManagedExecutor getCachedExecutor() {
        synchronized (cachedLock) {
            if (cachedExecutor == null) {
                cachedExecutor = new ManagedExecutor(0, 1024, 10L, new SynchronousQueue());
            }
            return cachedExecutor;
        }
    }

    /**
     * Same settings as the fixed executor, but with its own pool and queue.
     */
    public static ManagedExecutor getBackgroundExecutor() {
        synchronized (backgroundLock) {
            if (backgroundExecutor == null) {
                backgroundExecutor = new ManagedExecutor(5, 5, 5L, new LinkedBlockingQueue());
            }
            return backgroundExecutor;
        }
    }

    /**
     * Reads the fields without taking their locks. Each queue is cleared first so waiting tasks
     * are discarded, then shutdownNow stops the executor and interrupts running workers. The
     * singletons stay in place, so a later execute starts a new pool.
     */
    public static void shutdownAll() {
        ManagedExecutor managedExecutor = cachedExecutor;
        if (managedExecutor != null) {
            managedExecutor.clearQueue();
            cachedExecutor.shutdownNow();
        }
        ManagedExecutor managedExecutor2 = fixedExecutor;
        if (managedExecutor2 != null) {
            managedExecutor2.clearQueue();
            fixedExecutor.shutdownNow();
        }
        ManagedExecutor managedExecutor3 = backgroundExecutor;
        if (managedExecutor3 != null) {
            managedExecutor3.clearQueue();
            backgroundExecutor.shutdownNow();
        }
    }
}
