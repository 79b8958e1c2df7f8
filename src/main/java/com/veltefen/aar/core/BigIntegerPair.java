/*
 * Immutable holder for two BigInteger values, set once in the constructor.
 */
package com.veltefen.aar.core;

import java.math.BigInteger;

public class BigIntegerPair {
    public final BigInteger firstValue;

    public final BigInteger secondValue;

    public BigIntegerPair(BigInteger firstValue, BigInteger secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
