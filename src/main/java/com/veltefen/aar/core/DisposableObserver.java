package com.veltefen.aar.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.annotations.NonNull;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An abstract observer holding a single upstream subscription and a set of
 * resources that are disposed together with it.
 *
 * @param <T> the received value type
 */
public abstract class DisposableObserver<T> implements Observer<T>, Disposable {

	/**
	 * The active subscription.
	 */
	private final AtomicReference<Disposable> upstream = new AtomicReference<Disposable>();

	/**
	 * The resource composite, can never be changed.
	 */
	private final CompositeDisposable resources = new CompositeDisposable();

	/**
	 * Called once the single upstream Disposable is set via onSubscribe.
	 */
	public void onStart() {
		// default is no-op
	}

	@Override
	public final void onSubscribe(@NonNull Disposable d) {
		// onStart runs only when setOnce returns true for d.
		if (EndConsumerHelper.setOnce(upstream, d, getClass())) {
			onStart();
		}
	}

	@Override
	public final boolean isDisposed() {
		// Disposed state depends on the upstream alone, not on the resources.
		return DisposableHelper.isDisposed(upstream.get());
	}

	/**
	 * Adds a resource to this DisposableObserver which will be disposed
	 * when this DisposableObserver is disposed.
	 * @param resource the resource to add, not null
	 */
	public final void addResource(@NonNull Disposable resource) {
		ObjectHelper.requireNonNull(resource, "resource is null");
		resources.add(resource);
	}

	@Override
	public final void dispose() {
		// Resources are disposed only when this call reports that it disposed the upstream.
		if (DisposableHelper.dispose(upstream)) {
			resources.dispose();
		}
	}
}
