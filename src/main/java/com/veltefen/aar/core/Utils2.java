/*
 * Holds no members; the private constructor prevents instances.
 */
package com.veltefen.aar.core;

public final class Utils2 {
    private Utils2() {
    }

}
