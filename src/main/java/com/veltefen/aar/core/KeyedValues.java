/*
 * Proxy over a keyed collection that gives its size, keys and values; each call may throw
 * ProxyException.
 */
package com.veltefen.aar.core;

public interface KeyedValues extends ObjectProxy {
    ProxyList keys() throws ProxyException;

    int size() throws ProxyException;

    ProxyList values() throws ProxyException;
}
