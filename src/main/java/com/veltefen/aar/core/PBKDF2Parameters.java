/*
 * Holds PBKDF2 settings (iteration count, PRF identifier and key length), created through the
 * nested Builder. Static identifiers cover several HMAC choices. A static table maps HMAC
 * algorithm identifiers to lengths; the constructor uses it whenever the builder's key length is
 * negative. An untouched builder gives 1024 iterations, the HMAC-SHA1 identifier and, through the
 * table, a key length of 20.
 */
package com.veltefen.aar.core;

import java.util.HashMap;
import java.util.Map;

public class PBKDF2Parameters
    extends KdfConfig
{
    public static final AlgorithmIdentifier DEFAULT_PARAMS;

    public static final AlgorithmIdentifier PARAMS_SALT_32;

    public static final AlgorithmIdentifier PARAMS_SALT_64;

    public static final AlgorithmIdentifier PARAMS_MAC_32;

    public static final AlgorithmIdentifier PARAMS_MAC_64;

    /**
     * Raw map from algorithm identifier to an Integer length; the values equal the HMAC output
     * sizes in bytes, for example 32 for HMAC-SHA256.
     */
    private static final Map SALT_SIZES;
    static
    {
        DEFAULT_PARAMS = new AlgorithmIdentifier(PkcsOids.HMAC_SHA1, NullValue.INSTANCE);
        PARAMS_SALT_32 = new AlgorithmIdentifier(PkcsOids.HMAC_SHA256, NullValue.INSTANCE);
        PARAMS_SALT_64 = new AlgorithmIdentifier(PkcsOids.HMAC_SHA512, NullValue.INSTANCE);
        PARAMS_MAC_32 = new AlgorithmIdentifier(NistOids.HMAC_SHA3_256, NullValue.INSTANCE);
        PARAMS_MAC_64 = new AlgorithmIdentifier(NistOids.HMAC_SHA3_512, NullValue.INSTANCE);

        SALT_SIZES = new HashMap();

        SALT_SIZES.put(PkcsOids.HMAC_SHA1, Integers.valueOf(20));
        SALT_SIZES.put(PkcsOids.HMAC_SHA256, Integers.valueOf(32));
        SALT_SIZES.put(PkcsOids.HMAC_SHA512, Integers.valueOf(64));
        SALT_SIZES.put(PkcsOids.HMAC_SHA224, Integers.valueOf(28));
        SALT_SIZES.put(PkcsOids.HMAC_SHA384, Integers.valueOf(48));
        SALT_SIZES.put(NistOids.HMAC_SHA3_224, Integers.valueOf(28));
        SALT_SIZES.put(NistOids.HMAC_SHA3_256, Integers.valueOf(32));
        SALT_SIZES.put(NistOids.HMAC_SHA3_384, Integers.valueOf(48));
        SALT_SIZES.put(NistOids.HMAC_SHA3_512, Integers.valueOf(64));
        SALT_SIZES.put(CryptoProOids.GOST_HMAC, Integers.valueOf(32));
        SALT_SIZES.put(RosstandartOids.HMAC_256, Integers.valueOf(32));
        SALT_SIZES.put(RosstandartOids.HMAC_512, Integers.valueOf(64));
        SALT_SIZES.put(GmOids.HMAC_SM3, Integers.valueOf(32));
    }

    /**
     * Throws IllegalStateException for any identifier not in the table, so such a PRF needs an
     * explicit, non-negative key length.
     */
    public static int getSaltSize(ObjectIdentifier algorithm)
    {
        if (SALT_SIZES.containsKey(algorithm))
        {
            return ((Integer)SALT_SIZES.get(algorithm)).intValue();
        }

        throw new IllegalStateException("no salt size for algorithm: " + algorithm);
    }

    private final int iterationCount;

    private final AlgorithmIdentifier prf;

    private final int keyLength;

    public int getIterationCount()
    {
        return iterationCount;
    }

    public AlgorithmIdentifier getPrf()
    {
        return prf;
    }

    public int getKeyLength()
    {
        return keyLength;
    }

    private PBKDF2Parameters(Builder builder)
    {
        super(PkcsOids.PBKDF2);

        this.iterationCount = Builder.iterationCountOf(builder);
        this.prf = Builder.prfOf(builder);
        // A negative length, such as the builder's default -1, is replaced by the PRF's table
        // entry; for example, an HMAC-SHA512 PRF gives 64. Zero or a positive value is kept as
        // given.
        if (Builder.keyLengthOf(builder) < 0)
        {
            this.keyLength = getSaltSize(prf.getAlgorithm());
        }
        else
        {
            this.keyLength = Builder.keyLengthOf(builder);
        }
    }


    public static class Builder
    {
        private int iterationCount = 1024;
        private AlgorithmIdentifier prf = DEFAULT_PARAMS;
        /**
         * -1 marks the key length as unset, to be resolved from the PRF by the constructor.
         */
        private int keyLength = -1;

        public static int iterationCountOf(Builder builder)
        {
            return builder.iterationCount;
        }

        public static AlgorithmIdentifier prfOf(Builder builder)
        {
            return builder.prf;
        }

        public static int keyLengthOf(Builder builder)
        {
            return builder.keyLength;
        }

        /**
         * Each call builds a new object from the builder's current values, so the builder can be
         * reused.
         */
        public PBKDF2Parameters build()
        {
            return new PBKDF2Parameters(this);
        }

        public PBKDF2Parameters.Builder setIterationCount(int iterationCount)
        {
            this.iterationCount = iterationCount;
            return this;
        }

        public PBKDF2Parameters.Builder setPrf(AlgorithmIdentifier prf)
        {
            this.prf = prf;
            return this;
        }

        public PBKDF2Parameters.Builder setKeyLength(int keyLength)
        {
            this.keyLength = keyLength;
            return this;
        }

    }
}
