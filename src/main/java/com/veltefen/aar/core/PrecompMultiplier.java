/*
 * Speeds up repeated multiplication of 8-long field elements by one fixed value x, using a
 * 256-entry lookup table. precompute must run before multiply, because table stays null until
 * then.
 */
package com.veltefen.aar.core;

import java.lang.reflect.Array;

public class PrecompMultiplier implements Multiplier {
    private long[][] table;

    // Entry i of the table holds the product of x with the 8-bit value i
    @Override
    public void precompute(long[] x) {
        long[][] tbl = this.table;
        if (tbl == null) {
            this.table = (long[][]) Array.newInstance(Long.TYPE, 256, 8);
        } else if (FieldMath.areEqual(x, tbl[1])) {
            return;
        }
        FieldMath.copy(x, this.table[1]);
        // Builds each entry from earlier ones: entry 2k is entry k times x, and entry 2k+1 adds x
        // to that. For example, table[6] comes from table[3], and table[7] = table[6] + table[1].
        for (int i = 2; i < 256; i += 2) {
            long[][] t1 = this.table;
            FieldMath.multiplyByX(t1[i >> 1], t1[i]);
            long[][] t2 = this.table;
            FieldMath.add(t2[i], t2[1], t2[i + 1]);
        }
    }

    @Override
    public void multiply(long[] z) {
        long[] c = new long[8];
        long[][] tbl = this.table;
        long[] precomp = tbl[((int) (z[7] >>> 56)) & 255];
        FieldMath.copy(precomp, c);
        // Horner's scheme over bytes: starting from the top byte of z[7], each step multiplies the
        // accumulator by x^8 and adds the table entry for the next lower byte, down to byte 0.
        for (int w = 62; w >= 0; w--) {
            FieldMath.multiplyByX8(c, c);
            long[] precomp2 = this.table[((int) (z[w >>> 3] >>> ((w & 7) << 3))) & 255];
            FieldMath.add(precomp2, c, c);
        }
        FieldMath.copy(c, z);
    }
}
