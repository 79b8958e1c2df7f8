/*
 * Encodes a boolean as a one-element list holding a single byte, 1 or 0, and decodes it back.
 */
package com.veltefen.aar.core;

import java.util.Collections;
import java.util.List;

public final class EncodedBoolean {
    public static List<byte[]> encode(boolean boolValue){
        byte[] value = new byte[1];
        value[0] = boolValue ? (byte)1 : 0;

        return Collections.singletonList(value);
    }

    public static EncodedBoolean decode(List<byte[]> outputs){
        return new EncodedBoolean(outputs);
    }

    public final boolean value;

    private EncodedBoolean(List<byte[]> outputs) {
        // Any nonzero first byte of the first array reads as true; for example, 2 gives true.
        value = outputs.get(0)[0] != 0;
    }
}
