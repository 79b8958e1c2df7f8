/*
 * Source of a byte array that also reports its length and whether it holds any data.
 */
package com.veltefen.aar.core;

public interface ByteSource2 {
    byte[] getBytes();

    int getLength();

    boolean hasData();
}
