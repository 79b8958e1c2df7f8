package com.veltefen.aar.core;

public interface Converter {

    /**
     * Implementations must return a non-null callback for the given completable.
     */
    @NonNull
    ResultCallback convert(@NonNull Completable completable);
}
