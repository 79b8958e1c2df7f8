/*
 * Contract reporting two separate flags: whether valid and whether enabled.
 */
package com.veltefen.aar.core;

public interface Toggle {
    boolean isValid();

    boolean isEnabled();
}
