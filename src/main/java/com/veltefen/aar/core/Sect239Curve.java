/*
 * Defines a binary curve of field size 239 in Koblitz form, with a = 0, b = 1 and cofactor 4, on
 * top of Curve.BinaryCurve. It creates its own field elements and points, picks a TauNafMultiplier
 * for scalar multiplication, and allows only coordinate system 6. createLookupTable copies point
 * coordinates into a flat long array and reads back one point by masking over all entries, so the
 * memory touched does not depend on the index asked for.
 */
package com.veltefen.aar.core;

import java.math.BigInteger;

public class Sect239Curve extends Curve.BinaryCurve {
    private static final int DEFAULT_COORDS = 6;
    public Sect239Point infinity = new Sect239Point(this, null, null);

    public Sect239Curve() {
        // The arguments give the degree 239 and the reduction trinomial's middle term 158; the two
        // zeros mean there are no further terms, which matches getK1 to getK3.
        super(239, 158, 0, 0);
        this.coefficientA = fromBigInteger(BigInteger.valueOf(0L));
        this.coefficientB = fromBigInteger(BigInteger.valueOf(1L));
        this.order = new BigInteger(1, HexCodec.decode("2000000000000000000000000000005A79FEC67CB6E91F1C1DA800E478A5"));
        this.cofactor = BigInteger.valueOf(4L);
        // This must stay the same value that supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public Curve cloneCurve() {
        return new Sect239Curve();
    }

    @Override
    public PointMultiplier createDefaultMultiplier() {
        // The tau-adic NAF multiplier relies on the Koblitz form that hasKoblitzForm reports.
        return new TauNafMultiplier();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect239FieldElement(bigInteger);
    }

    @Override
    public ECPoint createRawPoint(FieldElement x, FieldElement y, boolean compressed) {
        return new Sect239Point(this, x, y, compressed);
    }

    @Override
    public ECPoint createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs, boolean compressed) {
        return new Sect239Point(this, x, y, zs, compressed);
    }

    @Override
    public boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public boolean hasKoblitzForm() {
        return true;
    }

    @Override
    public ECPoint getInfinity() {
        return this.infinity;
    }

    @Override
    public int getFieldSize() {
        return 239;
    }

    public int getM() {
        return 239;
    }

    public boolean isKoblitz() {
        return true;
    }

    public int getK1() {
        return 158;
    }

    public int getK2() {
        return 0;
    }

    public int getK3() {
        return 0;
    }

    /**
     * 构建按索引取点的查找表，取点时不随索引分支
     * @param points 点数组
     * @param off    起始下标
     * @param len    点的个数
     * @return 查找表
     */
    @Override
    public LookupTable createLookupTable(final ECPoint[] points, final int off, final int len) {
        // Each point takes 8 longs, x in the first 4 and y in the next 4, so point 3 lives at
        // indices 24 to 31.
        final long[] table = new long[len * 4 * 2];
        int pos = 0;
        for (int i = 0; i < len; i++) {
            ECPoint p = points[off + i];
            /**
             * 依次存入每个点的 x、y 坐标，各占 4 个 long
             */
            Nat256Util.copy64(((Sect239FieldElement) p.getRawXCoord()).words, 0, table, pos);
            pos += 4;
            Nat256Util.copy64(((Sect239FieldElement) p.getRawYCoord()).words, 0, table, pos);
            pos += 4;
        }

        return new LookupTable() {
            @Override
            public ECPoint lookup(int index) {
                // Both accumulators start at zero, so an index outside 0 to len-1 matches no entry
                // and yields zero coordinates.
                long[] x = Nat256Util.create64(), y = Nat256Util.create64();
                int pos = 0;
                for (int i = 0; i < len; ++i) {
                    /**
                     * 如果i等于index，则mask为全1，否则mask为0，
                     * 这样遍历完所有点后，x和y中只留下第index个点的坐标。
                     */
                    long mask = ((i ^ index) - 1) >> 31;

                    for (int j = 0; j < 4; ++j) {
                        x[j] ^= table[pos + j] & mask;
                        y[j] ^= table[pos + 4 + j] & mask;
                    }

                    // The step of 8 moves past one point's x and y blocks in the layout filled
                    // above.
                    pos += 8;
                }

                // The point is built directly from the raw x and y words, uncompressed.
                return Sect239Curve.this.createRawPoint(new Sect239FieldElement(x), new Sect239FieldElement(y), false);
            }

            @Override
            public int getSize() {
                return len;
            }
        };
    }
}
