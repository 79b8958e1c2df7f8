/*
 * Key parameters whose key size is derived from group parameters, which are kept for later
 * retrieval.
 */
package com.veltefen.aar.core;

import java.security.SecureRandom;

public class SecureKeyRandom extends KeyParameters {
    private GroupParameters parameters;

    public SecureKeyRandom(SecureRandom baseRandom, GroupParameters parameters) {
        super(baseRandom, keySize(parameters));
        this.parameters = parameters;
    }

    public static int keySize(GroupParameters parameters) {
        // Uses the declared value length when it is non-zero, otherwise the bit length of the
        // modulus.
        return parameters.getValueLength() != 0 ? parameters.getValueLength() : parameters.getModulus().bitLength();
    }

    public GroupParameters getParameters() {
        return this.parameters;
    }
}
