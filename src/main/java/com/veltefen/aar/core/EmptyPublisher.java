package com.veltefen.aar.core;

public final class EmptyPublisher extends FlowSource<Object> implements ScalarSupplier<Object> {
    public static final FlowSource<Object> EMPTY = new EmptyPublisher();

    /**
     * The private constructor keeps EMPTY the only instance.
     */
    private EmptyPublisher() {
    }

    // Completes every subscriber right away without emitting any item
    @Override
    public void subscribeActual(FlowSubscriber<? super Object> subscriber) {
        EmptySubscriptions.complete(subscriber);
    }

    @Override
    public Object call() {
        return null;
    }
}
