/*
 * Integer constants for single bits 16 through 30 of an int, plus masks for the low three and low
 * sixteen bits, for testing or combining flags.
 */
package com.veltefen.aar.core;

public interface BitFlags {
    public static final int BIT_16 = 65536;
    public static final int BIT_18 = 262144;
    public static final int BIT_19 = 524288;
    /**
     * Same value as BIT_19, so either name tests the same bit.
     */
    public static final int BIT_19_ALT = 524288;
    public static final int BIT_21 = 2097152;
    public static final int BIT_22 = 4194304;
    public static final int BIT_23 = 8388608;
    public static final int BIT_24 = 16777216;
    public static final int BIT_25 = 33554432;
    public static final int BIT_26 = 67108864;
    /**
     * Same value as BIT_26, so either name tests the same bit.
     */
    public static final int BIT_26_ALT = 67108864;
    public static final int BIT_27 = 134217728;
    public static final int BIT_28 = 268435456;
    public static final int BIT_29 = 536870912;
    public static final int BIT_30 = 1073741824;
    public static final int LOW_3_BITS = 7;
    /**
     * 65535 covers bits 0 through 15, the complement of BIT_16 and everything above it.
     */
    public static final int MASK_16BIT = 65535;
}
