/*
 * Declares three status checks a connection reports: ready, closed and secure.
 */
package com.veltefen.aar.core;

public interface ConnectionState {
    boolean isReady();
    boolean isClosed();
    boolean isSecure();
}
