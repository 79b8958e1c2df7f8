package com.veltefen.aar.core;

/**
 * Has no members, and the private constructor blocks instances.
 */
public final class Utilities {

    /**
     * Utilities should not be instantiated.
     */
    private Utilities() {
    }
}
