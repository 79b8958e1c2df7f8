package com.veltefen.aar.core;

/**
 * A callback that cancels a task or resource.
 */
@FunctionalInterface
public interface Cancellable {

    /**
     * @throws Exception if the cancellation fails
     */
    void cancel() throws Exception;
}
