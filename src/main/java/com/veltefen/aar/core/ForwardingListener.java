package com.veltefen.aar.core;

public final class ForwardingListener extends Completable {

    public final ResultCallback delegate;

    public ForwardingListener(ResultCallback delegate) {
        this.delegate = delegate;
    }

    /**
     * Passes each observer unchanged to delegate.onResult.
     */
    @Override
    public void onEvent(CompletableObserver completableObserver) {
        delegate.onResult(completableObserver);
    }


}
