/*
 * An elliptic-curve point over a field of five 32-bit words, in Jacobian coordinates where affine
 * x is X/Z² and y is Y/Z³, so doubling and adding need no inversion. Tripling and twicePlus reduce
 * to twice and add. Those two build results in scratch arrays and wrap the reused arrays as new
 * ModularElement coordinates, so the order of steps matters. The single Z lives in zs[0].
 */
package com.veltefen.aar.core;

public class JacobianPoint extends ECPoint.AbstractPoint {
    public JacobianPoint(Curve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    public JacobianPoint(Curve curve, FieldElement x, FieldElement y, boolean withCompression) {
        super(curve, x, y);
        // Both null marks infinity; exactly one null is rejected.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    public JacobianPoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    @Override
    public ECPoint negate() {
        if (isInfinity()) {
            return this;
        }
        // Only Y changes sign; X and the zs array are shared with this point.
        return new JacobianPoint(this.curve, this.xCoord, this.yCoord.negate(), this.zs, this.withCompression);
    }

    @Override
    public ECPoint threeTimes() {
        // A zero Y makes the double infinity, so 2P + P is P.
        if (isInfinity() || this.yCoord.isZero()) {
            return this;
        }
        return twice().add(this);
    }

    // Point doubling in Jacobian coordinates over 5-word (160-bit) field elements.
    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        Curve curve = getCurve();
        ModularElement y1 = (ModularElement) this.yCoord;
        // A zero Y means a point of order two, whose double is infinity.
        if (y1.isZero()) {
            return curve.getInfinity();
        }
        ModularElement x1 = (ModularElement) this.xCoord;
        ModularElement z1 = (ModularElement) this.zs[0];
        int[] t1 = Nat160.create();
        // t1 = Y², t2 = Y⁴, t3 = M = 3·X², summed as X²+X²+X² with the carry folded by reduce32. M
        // has no Z term, the form for a curve whose a is zero.
        FieldArithmetic.square(y1.value, t1);
        int[] t2 = Nat160.create();
        FieldArithmetic.square(t1, t2);
        int[] t3 = Nat160.create();
        FieldArithmetic.square(x1.value, t3);
        FieldArithmetic.reduce32(Nat160.addBothTo(t3, t3, t3), t3);
        // S = 4·X·Y² and t4 = 8·Y⁴ come from shifting up two and three bits, with the shifted-out
        // carry reduced.
        FieldArithmetic.multiply(t1, x1.value, t1);
        FieldArithmetic.reduce32(NatUtil.shiftUpBitsInPlace(5, t1, 2, 0), t1);
        int[] t4 = Nat160.create();
        FieldArithmetic.reduce32(NatUtil.shiftUpBitsTo(5, t2, 3, 0, t4), t4);
        // t2 is free once Y⁴ is copied into t4: X3 = M² − 2S.
        ModularElement x3 = new ModularElement(t2);
        FieldArithmetic.square(t3, x3.value);
        FieldArithmetic.subtract(x3.value, t1, x3.value);
        FieldArithmetic.subtract(x3.value, t1, x3.value);
        // Y3 = M·(S − X3) − 8·Y⁴, computed in place over S.
        ModularElement y32 = new ModularElement(t1);
        FieldArithmetic.subtract(t1, x3.value, y32.value);
        FieldArithmetic.multiply(y32.value, t3, y32.value);
        FieldArithmetic.subtract(y32.value, t4, y32.value);
        // t3 is reused only after M's last use: Z3 = 2·Y·Z, with the multiply skipped when Z is
        // one.
        ModularElement z3 = new ModularElement(t3);
        FieldArithmetic.twice(y1.value, z3.value);
        if (!z1.isOne()) {
            FieldArithmetic.multiply(z3.value, z1.value, z3.value);
        }
        return new JacobianPoint(curve, x3, y32, new FieldElement[]{z3}, this.withCompression);
    }

    @Override
    public ECPoint twicePlus(ECPoint b) {
        if (this == b) {
            return threeTimes();
        }
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return twice();
        }
        if (this.yCoord.isZero()) {
            return b;
        }
        return twice().add(b);
    }

    // Point addition in Jacobian coordinates; a Z of one skips the projection step.
    @Override
    public ECPoint add(ECPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }
        // Only the same object is caught here; equal points held in separate objects are caught
        // when both H and R are zero.
        if (this == b) {
            return twice();
        }
        Curve curve = getCurve();
        ModularElement x1 = (ModularElement) this.xCoord;
        ModularElement y1 = (ModularElement) this.yCoord;
        ModularElement x2 = (ModularElement) b.getXCoord();
        ModularElement y2 = (ModularElement) b.getYCoord();
        ModularElement z1 = (ModularElement) this.zs[0];
        ModularElement z2 = (ModularElement) b.getZCoord(0);
        int[] t1 = Nat160.createExt();
        int[] t2 = Nat160.create();
        int[] t3 = Nat160.create();
        int[] t4 = Nat160.create();
        boolean Z1IsOne = z1.isOne();
        int[] U2;
        int[] S2;
        // A Z of one uses the affine values directly; otherwise U2 = X2·Z1² and S2 = Y2·Z1³.
        if (Z1IsOne) {
            U2 = x2.value;
            S2 = y2.value;
        } else {
            FieldArithmetic.square(z1.value, t3);
            FieldArithmetic.multiply(t3, x2.value, t2);
            FieldArithmetic.multiply(t3, z1.value, t3);
            FieldArithmetic.multiply(t3, y2.value, t3);
            U2 = t2;
            S2 = t3;
        }
        boolean Z2IsOne = z2.isOne();
        int[] U1;
        int[] S1;
        // U1 = X1·Z2² sits in the low words of the double-width t1 and must be used before t1 is
        // overwritten.
        if (Z2IsOne) {
            U1 = x1.value;
            S1 = y1.value;
        } else {
            FieldArithmetic.square(z2.value, t4);
            FieldArithmetic.multiply(t4, x1.value, t1);
            FieldArithmetic.multiply(t4, z2.value, t4);
            FieldArithmetic.multiply(t4, y1.value, t4);
            U1 = t1;
            S1 = t4;
        }
        int[] H = Nat160.create();
        // H = U1 − U2 and R = S1 − S2. A zero H means equal x, so the points are equal if R is
        // also zero, and otherwise negatives with infinity as their sum.
        FieldArithmetic.subtract(U1, U2, H);
        FieldArithmetic.subtract(S1, S2, t2);
        if (Nat160.isZero(H)) {
            if (Nat160.isZero(t2)) {
                return twice();
            }
            return curve.getInfinity();
        }
        // t3 = H² and t6 = G = H³, then V = U1·H² is the last use of U1, which frees t1 for the
        // double-width S1·(−G).
        FieldArithmetic.square(H, t3);
        int[] t6 = Nat160.create();
        FieldArithmetic.multiply(t3, H, t6);
        FieldArithmetic.multiply(t3, U1, t3);
        FieldArithmetic.negate(t6, t6);
        Nat160.mul(S1, t6, t1);
        // t6 becomes 2V − G, so X3 = R² − 2V + G, built in t4 now that S1 is consumed.
        FieldArithmetic.reduce32(Nat160.addBothTo(t3, t3, t6), t6);
        ModularElement x3 = new ModularElement(t4);
        FieldArithmetic.square(t2, x3.value);
        FieldArithmetic.subtract(x3.value, t6, x3.value);
        ModularElement y3 = new ModularElement(t6);
        FieldArithmetic.subtract(t3, x3.value, y3.value);
        // Y3 = R·(V − X3) − S1·G, accumulated in double width and reduced once.
        FieldArithmetic.multiplyAddToExt(y3.value, t2, t1);
        FieldArithmetic.reduce(t1, y3.value);
        // Z3 = H·Z1·Z2, with each factor skipped when that Z is one.
        ModularElement z3 = new ModularElement(H);
        if (!Z1IsOne) {
            FieldArithmetic.multiply(z3.value, z1.value, z3.value);
        }
        if (!Z2IsOne) {
            FieldArithmetic.multiply(z3.value, z2.value, z3.value);
        }
        return new JacobianPoint(curve, x3, y3, new FieldElement[]{z3}, this.withCompression);
    }

    @Override
    public ECPoint detach() {
        // The copy carries only affine coordinates and no curve.
        return new JacobianPoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
