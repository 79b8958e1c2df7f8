/*
 * Encrypts bytes with a key of four 32-bit words. It pads the data, packs it into little-endian
 * ints, mixes the words over a round count that shrinks as the data grows, then unpacks the
 * result. toIntArray packs both the data and the key.
 */
package com.veltefen.aar.core;

public final class XteaEncryptor {
    /**
     * Used as the block size in bytes; the round count comes from the word count.
     */
    private static int ROUNDS = 4;

    // Pads the input to a multiple of ROUNDS bytes (each pad byte holds the pad length)
    // and encrypts it as little-endian words; a single word is returned unencrypted.
    public static byte[] encrypt(byte[] data, byte[] keyBytes) {
        if (data.length == 0) {
            // Empty input comes back as the same array, not as a copy.
            return data;
        }
        int length = data.length;
        int blockSize = ROUNDS;
        // At least one pad byte is always added: length 5 gives padding 3 and 8 bytes, and length
        // 8 gives padding 4 and 12 bytes.
        int padding = blockSize - (length % blockSize);
        int paddedLength = blockSize * ((length / blockSize) + 1);
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        for (int index = length; index < paddedLength; index++) {
            padded[index] = (byte) padding;
        }
        int[] words = toIntArray(padded);
        int[] key = toIntArray(keyBytes);
        int last = words.length - 1;
        if (last > 0) {
            // A 10-byte key packs into 3 words and gains a zero fourth word; bytes past 16 are
            // never read, because (p & 3) ^ e stays within 0..3.
            if (key.length < 4) {
                int[] extendedKey = new int[4];
                System.arraycopy(key, 0, extendedKey, 0, key.length);
                key = extendedKey;
            }
            int z = words[last];
            // Two words give 52 / 2 + 6 = 32 rounds; thirteen words give 10.
            int rounds = (52 / (last + 1)) + 6;
            int sum = 0;
            while (rounds-- > 0) {
                sum -= 1640531527;
                int e = (sum >>> 2) & 3;
                int p;
                for (p = 0; p < last; p++) {
                    int y = words[p + 1];
                    z = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (y ^ sum) + (z ^ key[(p & 3) ^ e])) + words[p];
                    words[p] = z;
                }
                int y = words[0];
                z = (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (y ^ sum) + (z ^ key[e ^ (p & 3)])) + words[last];
                words[last] = z;
            }
        }
        byte[] result = new byte[(words.length << 2)];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) ((words[i >>> 2] >>> ((i & 3) << 3)) & 255);
        }
        return result;
    }

    private static int[] toIntArray(byte[] bytes) {
        // Rounds up, so 5 bytes give 2 words, and the unfilled high bytes of the last word stay
        // zero.
        int[] words = new int[((bytes.length + 3) >>> 2)];
        for (int i = 0; i < bytes.length; i++) {
            words[i >>> 2] = ((bytes[i] & 255) << ((i & 3) << 3)) | words[i >>> 2];
        }
        return words;
    }
}
