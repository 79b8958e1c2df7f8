/*
 * Bridges an RxJava Single to java.util.concurrent.Future by acting both as the Single's observer
 * and as a one-shot latch. The disposable reference is the shared state. It holds the upstream
 * Disposable after onSubscribe, becomes this object once a success or error is recorded, or
 * becomes DISPOSED after cancel. Each terminal path counts the latch down, which releases any
 * thread blocked in get.
 */
package com.veltefen.aar.core;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingFuture<T> extends CountDownLatch
        implements SingleObserver<T>, Future<T>, Disposable {

    public final AtomicReference<Disposable> disposable = new AtomicReference<Disposable>();
    public T value;
    public Throwable error;

    public BlockingFuture() {
        super(1);
    }

    @Override
    public void onSuccess(T t) {
        Disposable a = disposable.get();
        if (a == DisposableHelper.DISPOSED) {
            return;
        }
        value = t;
        // Swapping in this marks the result as delivered, so a later cancel returns false; if
        // cancel already stored DISPOSED, the swap leaves it in place.
        disposable.compareAndSet(a, this);
        countDown();
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(disposable, d);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        for (; ; ) {
            Disposable a = disposable.get();
            if (a == this || a == DisposableHelper.DISPOSED) {
                return false;
            }
            // Only the thread winning this swap disposes the upstream, so it is disposed at most
            // once; a is null when cancel comes before onSubscribe.
            if (disposable.compareAndSet(a, DisposableHelper.DISPOSED)) {
                if (a != null) {
                    a.dispose();
                }
                countDown();
                return true;
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return isDone();
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        if (getCount() != 0) {
            // RxJava's BlockingHelper may reject blocking on the current thread before await; when
            // the latch is already open this check is skipped.
            BlockingHelper.verifyNonBlocking();
            await();
        }

        // Cancel wins over any value or error that arrives afterwards, because onSuccess and
        // onError leave DISPOSED in place.
        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }

        return value;
    }

    @Override
    public boolean isCancelled() {
        return DisposableHelper.isDisposed(disposable.get());
    }

    @Override
    public boolean isDone() {
        return getCount() == 0;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onError(Throwable t) {
        for (; ; ) {
            Disposable a = disposable.get();
            if (a == DisposableHelper.DISPOSED) {
                // After cancel nothing reads error, so the exception goes to RxJava's global error
                // handler instead of being dropped.
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            if (disposable.compareAndSet(a, this)) {
                countDown();
                return;
            }
        }
    }

    @Override
    public T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (getCount() != 0) {
            BlockingHelper.verifyNonBlocking();
            if (!await(timeout, unit)) {
                throw new TimeoutException(ExceptionHelper.timeoutMessage(timeout, unit));
            }
        }

        if (isCancelled()) {
            throw new CancellationException();
        }

        Throwable ex = error;
        if (ex != null) {
            throw new ExecutionException(ex);
        }

        return value;
    }
}
