/*
 * Holds a value type together with a raw byte array and a compressed flag, and renders them as hex
 * text, prefixed by a bit count when compressed.
 */
package com.veltefen.aar.core;

import java.math.BigInteger;

public class EncodedBytes extends EncodedValue {
    public static final long serialVersionUID = 1L;

    public byte[] value;
    public boolean compressed = false;

    public EncodedBytes(ValueType symbol) {
        super(symbol);
    }

    @Override
    public String describeValue() {
        StringBuilder b = new StringBuilder();
        // The prefix reads the bytes as an unsigned big-endian number, so leading zero bytes do
        // not count: {0x00, 0x80} gives "[8]  ", and a null array gives "[0]  ".
        b.append(compressed ? "[" + (value != null ? new BigInteger(
                1, value).bitLength() : 0) + "]  "
                : "");
        b.append("" + HexEncoder.encode(value));
        return b.toString();
    }

    @Override
    public byte[] getEncoded() {
        return value;
    }

    public byte[] getValue() {
        return value;
    }

    /**
     * @return the compressed
     */
    public boolean isCompressed() {
        return compressed;
    }

    /**
     * @param compressed the compressed to set
     */
    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public EncodedBytes(ValueType symbol, byte[] hexValue) {
        this(symbol, hexValue, false);
    }

    public EncodedBytes(ValueType symbol, byte[] hexValue, boolean compressed) {
        super(symbol);
        this.value = hexValue;
        this.compressed = compressed;
    }
}
