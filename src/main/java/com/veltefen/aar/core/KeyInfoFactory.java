/*
 * Encodes key parameters into a KeyInfo, which pairs an algorithm identifier and its parameters
 * with an encoded key element. The runtime type picks one of three forms: pair, domain or curve
 * key. Any other type throws IOException.
 */
package com.veltefen.aar.core;

import java.io.IOException;

public class KeyInfoFactory {
    private KeyInfoFactory() {
    }

    public static KeyInfo encodeKey(KeyParameters keyParameters) throws IOException {
        if (keyParameters instanceof PairKeyParameters) {
            PairKeyParameters pairKey = (PairKeyParameters) keyParameters;
            // Pair keys carry a NullElement as algorithm parameters and put both values into one
            // structure.
            return new KeyInfo(new AlgorithmId(AlgorithmIds.PAIR_KEY, NullElement.INSTANCE), new PairKeyStructure(pairKey.firstValue(), pairKey.secondValue()));
        } else if (keyParameters instanceof DomainKeyParameters) {
            DomainKeyParameters domainKey = (DomainKeyParameters) keyParameters;
            DomainValues domain = domainKey.domain();
            DomainStructure domainStructure = null;
            if (domain != null) {
                // The domain values go in second, third, first order. A null domain leaves the
                // algorithm parameters null.
                domainStructure = new DomainStructure(domain.secondValue(), domain.thirdValue(), domain.firstValue());
            }
            return new KeyInfo(new AlgorithmId(KeyAlgorithmIds.DOMAIN_KEY, domainStructure), new ValueElement(domainKey.keyValue()));
        } else if (!(keyParameters instanceof CurveKeyParameters)) {
            throw new IOException("key parameters not recognised.");
        } else {
            CurveKeyParameters curveKey = (CurveKeyParameters) keyParameters;
            CurveDomain curveDomain = curveKey.curve();
            // Takes one of three forms: a NullElement when no curve is set, the curve id for a
            // named curve, or else all five curve parts written out explicitly.
            CurveParameters curveParameters = curveDomain == null ? new CurveParameters(NullElement.INSTANCE) : curveDomain instanceof NamedCurveDomain ? new CurveParameters(((NamedCurveDomain) curveDomain).curveId()) : new CurveParameters(new ExplicitCurveParameters(curveDomain.firstPart(), curveDomain.secondPart(), curveDomain.thirdPart(), curveDomain.fourthPart(), curveDomain.fifthPart()));
            // The point is encoded, and its primitive form is then turned back into an element for
            // the key field.
            return new KeyInfo(new AlgorithmId(KeyAlgorithmIds.CURVE_KEY, curveParameters), ((EncodedValue) new PointStructure(curveKey.point()).toPrimitive()).toElement());
        }
    }
}
