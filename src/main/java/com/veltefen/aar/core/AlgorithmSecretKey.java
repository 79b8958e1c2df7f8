/*
 * SecretKey that carries only the algorithm name given to its constructor; it holds no key
 * material, so getEncoded and getFormat both return null.
 */
package com.veltefen.aar.core;

import javax.crypto.SecretKey;

public class AlgorithmSecretKey implements SecretKey {

    private String algorithm;
    
    public AlgorithmSecretKey(String algorithm) {
        super();
        this.algorithm = algorithm;
    }

    @Override
    public String getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }

    @Override
    public String getFormat() {
        return null;
    }
}
