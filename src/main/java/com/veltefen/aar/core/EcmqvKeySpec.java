/*
 * KeySpec that holds the keys for an ECMQV agreement: a static private key, an ephemeral private
 * key and an optional ephemeral public key. The algorithm name is fixed as "ECMQV", and getFormat
 * and getEncoded both return null, so the spec has no encoded form.
 */
package com.veltefen.aar.core;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.KeySpec;

public class EcmqvKeySpec
        implements KeySpec, EcmqvKeyHolder {
    /**
     * All three keys are set only by the constructor and are never reassigned.
     */
    private PrivateKey staticPrivateKey;
    private PrivateKey ephemeralPrivateKey;
    private PublicKey ephemeralPublicKey;

    public EcmqvKeySpec(PrivateKey staticPrivateKey, PrivateKey ephemeralPrivateKey) {
        // Leaves the ephemeral public key null, so getEphemeralPublicKey() returns null for specs
        // built this way.
        this(staticPrivateKey, ephemeralPrivateKey, null);
    }

    @Override
    public PrivateKey getEphemeralPrivateKey() {
        return ephemeralPrivateKey;
    }

    /**
     * Return the static private key for this spec.
     *
     * @return the static private key.
     */
    @Override
    public PrivateKey getStaticPrivateKey() {
        return staticPrivateKey;
    }

    /**
     * Return the ephemeral public key for this spec.
     *
     * @return the ephemeral public key.
     */
    @Override
    public PublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public EcmqvKeySpec(PrivateKey staticPrivateKey,
                        PrivateKey ephemeralPrivateKey, PublicKey ephemeralPublicKey) {
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    @Override
    public String getAlgorithm() {
        return "ECMQV";
    }

    @Override
    public String getFormat() {
        // Returns null because there is no encoding format; getEncoded likewise yields no bytes.
        return null;
    }

    @Override
    public byte[] getEncoded() {
        return null;
    }
}
