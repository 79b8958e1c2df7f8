/*
 * Both methods return the stream they are given, so writes pass through with no encryption or
 * decryption.
 */
package com.veltefen.aar.core;

import java.io.OutputStream;

public class PassThroughStreamWrapper implements StreamWrapper {
    @Override
    public OutputStream wrapEncrypting(OutputStream outputStream) {
        return outputStream;
    }

    @Override
    public OutputStream wrapDecrypting(OutputStream outputStream) {
        return outputStream;
    }
}
