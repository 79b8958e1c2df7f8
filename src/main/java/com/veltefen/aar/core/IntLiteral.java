/*
 * Integer literal node that turns its digit text into an int constant. parse normalizes the
 * digits, keeps the normalized copy only when it is a different array, and chooses the literal
 * type. computeValue reads the radix from the prefix and stores a constant only when the text fits
 * in 32 bits; otherwise it leaves the constant unset. promote swaps in a LongLiteral for the
 * decimal text 2147483648 when bits 21 to 28 of the flags are zero.
 */
package com.veltefen.aar.core;

public class IntLiteral extends NumericLiteral {
    private static final char[] DECIMAL_MAX_VALUE;
    private static final char[] DECIMAL_MIN_VALUE;
    private static final char[] HEX_MAX_VALUE;
    private static final char[] HEX_MIN_VALUE;
    public static final IntLiteral ONE;
    private static final char[] OCTAL_MAX_VALUE;
    private static final char[] OCTAL_MIN_VALUE;
    /**
     * Normalized digit text, or null when normalization returned the source array itself;
     * computeValue and promote then fall back to source.
     */
    private char[] digits;
    /**
     * Set only by the six-argument constructor; ONE uses 1.
     */
    public int sign;

    static {
        // Boundary texts used by parse, promote and computeValue; the hex and octal maximums are
        // the all-ones 32-bit pattern.
        char[] charArray = "0x80000000".toCharArray();
        HEX_MIN_VALUE = charArray;
        char[] charArray2 = "0xffffffff".toCharArray();
        HEX_MAX_VALUE = charArray2;
        char[] charArray3 = "020000000000".toCharArray();
        OCTAL_MIN_VALUE = charArray3;
        char[] charArray4 = "037777777777".toCharArray();
        OCTAL_MAX_VALUE = charArray4;
        char[] charArray5 = "2147483648".toCharArray();
        DECIMAL_MIN_VALUE = charArray5;
        char[] charArray6 = "2147483647".toCharArray();
        DECIMAL_MAX_VALUE = charArray6;
        // Built with its constant already set, so it does not depend on computeValue.
        ONE = new IntLiteral(new char[]{'1'}, null, 0, 0, 1, IntConstant.fromValue(1));
    }

    public IntLiteral(char[] cArr, char[] cArr2, int i, int i2) {
        super(cArr, i, i2);
        this.digits = cArr2;
    }

    // leaves the constant unset when a digit is not valid in the radix
    private void accumulate(char[] cArr, int i, int i2, int i3) {
        int i4 = 0;
        for (int i5 = i3; i5 < i; i5++) {
            int a = DigitUtil.digit(cArr[i5], i2);
            if (a < 0) {
                return;
            }
            // Accumulates in int arithmetic, which wraps: "0x1F" gives 1 then 31, and "0x80000000"
            // wraps to -2147483648.
            i4 = (i4 * i2) + a;
        }
        this.constant = IntConstant.fromValue(i4);
    }

    // the hex and octal forms of the int minimum get their own literal type
    public static IntLiteral parse(char[] cArr, int i, int i2) {
        // Comparisons use the normalized text: 10 characters is the hex minimum's length and 12
        // the octal minimum's.
        char[] normalized = NumericLiteral.normalizeDigits(cArr, false);
        int length = normalized.length;
        if (length != 10) {
            if (length == 12 && CharArrayUtil.equals(normalized, OCTAL_MIN_VALUE)) {
                return new LongLiteral(cArr, normalized != cArr ? normalized : null, i, i2);
            }
            return new IntLiteral(cArr, normalized != cArr ? normalized : null, i, i2);
        } else if (!CharArrayUtil.equals(normalized, HEX_MIN_VALUE)) {
            return new IntLiteral(cArr, normalized != cArr ? normalized : null, i, i2);
        } else {
            return new LongLiteral(cArr, normalized != cArr ? normalized : null, i, i2);
        }
    }

    public IntLiteral promote() {
        // A nonzero value in bits 21 to 28 keeps this literal unchanged.
        if (((this.bits & 0x1fe00000) >> 21) != 0) {
            return this;
        }
        char[] cArr = this.digits;
        if (cArr == null) {
            cArr = this.source;
        }
        // Only the exact text 2147483648 is promoted; computeValue gives it no int constant
        // because it exceeds DECIMAL_MAX_VALUE.
        return (cArr.length == 10 && CharArrayUtil.equals(this.digits != null ? this.digits : this.source, DECIMAL_MIN_VALUE)) ? new LongLiteral(this.source, this.digits, this.sourceStart, this.sourceEnd) : this;
    }

    @Override
    public void generateCode(Scope scope, CodeStream codeStream, boolean z) {
        int i = codeStream.position;
        // Without a required value nothing is emitted, but the position range is still recorded.
        if (z) {
            codeStream.generateConstant(this.constant, this.implicitConversion);
        }
        codeStream.recordPositionsFrom(i, this.sourceStart);
    }

    @Override
    public void visit(AstVisitor visitor, Scope scope) {
        visitor.visitIntLiteral(this, scope);
        visitor.endVisitIntLiteral(this, scope);
    }

    @Override
    public void computeValue() {
        char[] cArr = this.digits;
        if (cArr == null) {
            cArr = this.source;
        }
        int length = cArr.length;
        int i = 0;
        int i2 = 10;
        // A leading 0 selects the radix (0x or 0X hex, 0b or 0B binary, otherwise octal), and the
        // start index skips that prefix.
        if (cArr[0] == '0') {
            if (length == 1) {
                this.constant = IntConstant.fromValue(0);
                return;
            }
            if (cArr[1] == 'x' || cArr[1] == 'X') {
                i = 2;
                i2 = 16;
            } else if (cArr[1] != 'b' && cArr[1] != 'B') {
                i = 1;
                i2 = 8;
            } else {
                i = 2;
                i2 = 2;
            }
        }
        if (i2 != 2) {
            if (i2 != 8) {
                if (i2 != 10) {
                    // Hex text longer than ten characters (prefix plus eight digits) leaves the
                    // constant unset.
                    if (i2 == 16 && length <= 10) {
                        if (CharArrayUtil.equals(cArr, HEX_MAX_VALUE)) {
                            this.constant = IntConstant.fromValue(-1);
                            return;
                        } else {
                            accumulate(cArr, length, i2, i);
                            return;
                        }
                    }
                    return;
                }
                char[] cArr2 = DECIMAL_MAX_VALUE;
                // Decimal text longer than ten digits, or ten digits that compare above
                // 2147483647, leaves the constant unset.
                if (length > cArr2.length || (length == cArr2.length && CharArrayUtil.compare(cArr, cArr2) > 0)) {
                    return;
                }
                accumulate(cArr, length, i2, i);
                return;
            } else if (length <= 12) {
                // At 12 chars, a digit above '3' after the leading 0 leaves the constant unset.
                if (length == 12 && cArr[i] > '3') {
                    return;
                }
                if (CharArrayUtil.equals(cArr, OCTAL_MAX_VALUE)) {
                    this.constant = IntConstant.fromValue(-1);
                    return;
                } else {
                    accumulate(cArr, length, i2, i);
                    return;
                }
            } else {
                return;
            }
        }
        int i3 = length - 2;
        // Binary text may hold at most 32 digits after its two-character prefix, e.g. a length of
        // 34 is accepted.
        if (i3 > 32) {
            return;
        }
        accumulate(cArr, length, i2, i);
    }

    @Override
    public Expression literalType(Scope scope) {
        return Expression.INT;
    }

    /**
     * Creates a literal with its sign and constant preset, as ONE does.
     */
    public IntLiteral(char[] cArr, char[] cArr2, int i, int i2, int i3, AnnotationList annotationList) {
        super(cArr, i, i2);
        this.digits = cArr2;
        this.sign = i3;
        this.constant = annotationList;
    }
}
