package com.veltefen.aar.core;

/**
 * Told how drawing an ID card (zx1.e) goes: onStart, then b with the drawn card or a with the error.
 */
public interface dy1 {

    void a(Throwable throwable);

    void b(cy1 card);

    void onStart();
}
