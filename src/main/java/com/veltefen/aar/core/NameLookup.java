/*
 * Finds every Binding2 matching a string, and exposes an underlying lookup through unwrap.
 */
package com.veltefen.aar.core;

public interface NameLookup {
    Binding2[] findAll(String str);

    NameLookup unwrap();
}
