package com.veltefen.aar.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An observer that can be disposed and that holds resources which are
 * disposed together with it.
 *
 * @param <T> the value type received
 */
public abstract class DisposableObserver2<T> implements Observer2<T>, DisposableResource {

    /** The active subscription indicator. */
    private final AtomicReference<DisposableResource> upstream = new AtomicReference<DisposableResource>();

    /** The resource container. */
    private final DisposableGroup resources = new DisposableGroup();

    /**
     * Adds a resource to this DisposableObserver, the given resource is
     * disposed when this DisposableObserver is disposed.
     * @param resource the resource to add, not null
     */
    public final void addResource(@NonNull2 DisposableResource resource) {
        // Null is rejected before the resource joins the group.
        ObjectUtil.requireNonNull(resource, "resource is null");
        resources.add(resource);
    }

    @Override
    public final void onSubscribe(@NonNull2 DisposableResource d) {
        // onStart runs only when setOnce accepts d as the first upstream.
        if (ReferenceTracker.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    /**
     * Called once the single upstream resource is set via onSubscribe.
     */
    public void onStart() {
    }

    /**
     * Returns true if the this DisposableObserver has been disposed/cancelled.
     * @return returns true if this DisposableObserver has been disposed/cancelled.
     */
    @Override
    public final boolean isDisposed() {
        // Reflects the upstream only; added resources do not affect the result.
        return DisposableRefs.isDisposed(upstream.get());
    }

    @Override
    public final void dispose() {
        // Resources are disposed only when disposing the upstream reference returns true.
        if (DisposableRefs.dispose(upstream)) {
            resources.dispose();
        }
    }
}
