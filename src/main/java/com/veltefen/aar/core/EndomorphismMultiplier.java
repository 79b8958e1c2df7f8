/*
 * Multiplies a point by a scalar in three steps: it reduces the scalar modulo the curve order,
 * splits it into two parts with an Endomorphism, and combines the parts through ECAlgorithms. The
 * constructor requires a curve with a known order because multiply reduces by it.
 */
package com.veltefen.aar.core;

import java.math.BigInteger;

public class EndomorphismMultiplier extends ECMultiplier {
    public final ECCurve curve;
    public final Endomorphism endomorphism;

    public EndomorphismMultiplier(ECCurve eCCurve, Endomorphism endomorphism) {
        if (eCCurve == null || eCCurve.getOrder() == null) {
            throw new IllegalArgumentException("Need curve with known group order");
        }
        this.curve = eCCurve;
        this.endomorphism = endomorphism;
    }

    /**
     * A point from another curve raises IllegalStateException. When isGlv is set, the split
     * parameters drive multiplyGlv. Otherwise the endomorphism maps the point, and multiplyBasic
     * combines both points with the two parts.
     */
    @Override // com.veltefen.aar.core.ECMultiplier
    public ECPoint multiply(ECPoint eCPoint, BigInteger bigInteger) {
        if (this.curve.isSameCurve(eCPoint.getCurve())) {
            BigInteger order = eCPoint.getCurve().getOrder();
            BigInteger[] decompose = this.endomorphism.decompose(bigInteger.mod(order));
            BigInteger bigInteger2 = decompose[0];
            BigInteger bigInteger3 = decompose[1];
            ScalarSplitParams params = this.endomorphism.getParams();
            if (this.endomorphism.isGlv()) {
                return ECAlgorithms.multiplyGlv(eCPoint, bigInteger2, params, bigInteger3);
            }
            return ECAlgorithms.multiplyBasic(eCPoint, bigInteger2, params.mapPoint(eCPoint), bigInteger3);
        }
        throw new IllegalStateException();
    }
}
