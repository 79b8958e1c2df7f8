/*
 * Single-method interface for anything that reports its name as a string.
 */
package com.veltefen.aar.core;

public interface Named2 {
    String name();
}
