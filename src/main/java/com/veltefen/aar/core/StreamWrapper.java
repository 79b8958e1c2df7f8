/*
 * Supplies output streams layered over a given stream, one for encrypting and one for decrypting.
 */
package com.veltefen.aar.core;

import java.io.OutputStream;

public interface StreamWrapper {

    OutputStream wrapEncrypting(OutputStream out);

    OutputStream wrapDecrypting(OutputStream out);
}
