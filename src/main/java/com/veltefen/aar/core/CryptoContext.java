package com.veltefen.aar.core;

import java.security.SecureRandom;

/**
 * Groups the digest, keys, random source, parameters and mode behind one interface.
 */
public interface CryptoContext {
    Digest getDigest();

    void setKey(Object key);

    Object getKey();

    Key getEncryptKey();

    Key getDecryptKey();

    /**
     * Returns the random source.
     */
    SecureRandom getRandom();

    /**
     * Returns the algorithm parameters.
     */
    Parameters getParams();

    /**
     * Returns the mode.
     */
    Mode getMode();


    boolean isInitialized();


    byte[] wrapBytes(String algorithm, byte[] key, int alg);
}
