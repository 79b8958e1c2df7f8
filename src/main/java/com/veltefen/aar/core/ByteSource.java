/*
 * Contract for objects that can give their content as a byte array.
 */
package com.veltefen.aar.core;

public interface ByteSource {

    public byte[] toBytes();
}
