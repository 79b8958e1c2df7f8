/*
 * Turns a SecureRandom into byte sources of a requested bit length. Each source draws new bytes on
 * every getBytes call, reports the requested bit length, and answers hasData with the FIPS flag
 * given at construction.
 */
package com.veltefen.aar.core;

import java.security.SecureRandom;

public class SecureRandomSource implements ByteSourceProvider {
    private final SecureRandom random;
    private final boolean useFips;

    public SecureRandomSource(SecureRandom random, boolean useFips) {
        this.random = random;
        this.useFips = useFips;
    }

    public static boolean isFips(SecureRandomSource source) {
        return source.useFips;
    }

    public static SecureRandom getRandom(SecureRandomSource source) {
        return source.random;
    }

    @Override
    public ByteSource2 get(final int bits) {
        return new ByteSource2() {
            @Override
            public byte[] getBytes() {
                // Seeded and deterministic generators are read with nextBytes, so their output
                // follows their seed; any other generator is asked for generateSeed bytes.
                if ((SecureRandomSource.getRandom(SecureRandomSource.this) instanceof SeededSecureRandom) || (SecureRandomSource.getRandom(SecureRandomSource.this) instanceof DeterministicSecureRandom)) {
                    // Rounds the bit count up to whole bytes: 12 bits give 2 bytes, 16 give 2.
                    byte[] d2 = new byte[(bits + 7) / 8];
                    SecureRandomSource.getRandom(SecureRandomSource.this).nextBytes(d2);
                    return d2;
                }
                return SecureRandomSource.getRandom(SecureRandomSource.this).generateSeed((bits + 7) / 8);
            }

            @Override
            public int getLength() {
                return bits;
            }

            @Override
            public boolean hasData() {
                // Depends only on the flag, not on the bit length.
                return SecureRandomSource.isFips(SecureRandomSource.this);
            }
        };
    }
}
