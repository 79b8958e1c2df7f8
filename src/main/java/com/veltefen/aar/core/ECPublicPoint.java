/*
 * Holds an elliptic-curve public point that is checked once in the constructor. A null point, the
 * point at infinity, or a point off the curve throws IllegalArgumentException. The stored point is
 * the normalized form.
 */
package com.veltefen.aar.core;

public class ECPublicPoint extends ECKeyParameters {
    private final ECPoint point;

    public ECPublicPoint(ECPoint point, ECDomainParameters params) {
        super(false, params);
        this.point = validatePoint(point);
    }

    private ECPoint validatePoint(ECPoint ecPoint) {
        if (ecPoint == null) {
            throw new IllegalArgumentException("point has null value");
        } else if (!ecPoint.isInfinity()) {
            ECPoint normalized = ecPoint.normalize();
            if (normalized.isValid()) {
                return normalized;
            }
            throw new IllegalArgumentException("point not on curve");
        } else {
            throw new IllegalArgumentException("point at infinity");
        }
    }

    public ECPoint getPoint() {
        return this.point;
    }
}
