/*
 * Callback that maps an object and a string to a result object.
 */
package com.veltefen.aar.core;

public interface Resolver {
    Object resolve(Object obj, String str);
}
