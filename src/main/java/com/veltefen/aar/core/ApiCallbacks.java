package com.veltefen.aar.core;

/**
 * The common type of the views that take server answers through the presenters' callbacks
 * (OrderContract.OrderView, ProductContract.IView); ApiResponseHelper's default handlers take it.
 */
public final class ApiCallbacks {

    private ApiCallbacks() {
    }

    /** A view that receives answers; its callbacks are declared by each contract. */
    public interface Listener {
    }
}
