package com.veltefen.aar.core;

/**
 * Told how drawing an ID card (IdentityCardDrawer.draw) goes: onStart, then onDrawn with the drawn
 * card or onError with the error.
 */
public interface IdentityCardDrawListener {

    void onError(Throwable throwable);

    void onDrawn(IdentityCard card);

    void onStart();
}
