package com.veltefen.aar.core;

public interface ResultCallback {
    /**
     * The observer argument is annotated as never null.
     */
    void onResult(@NonNull CompletableObserver observer);
}
