/*
 * Represents a compound assignment such as x += y in the syntax tree, through type resolution,
 * flow analysis, code generation and printing. resolveType must run before generateCode. It checks
 * that the left side is a variable and applies boxing rules. It then looks the operand type ids up
 * in the shared operator signature table, records conversions on both operands and packs the
 * outcome into resultFlags. generateCode passes that packed value and the operator code to the
 * left-hand Reference.
 */
package com.veltefen.aar.core;

public class CompoundAssignment extends Assignment implements OperatorIds {
    /**
     * Operator code: getOperatorSymbol turns it into text, e.g. 14 into "+=", and resolveType uses
     * it as the row of the signature table.
     */
    public int operator;
    /**
     * Packed by resolveType: 512 marks an unboxed left operand, bits 4 to 7 hold the left type id
     * and bits 0 to 3 the result type id.
     */
    public int resultFlags;

    public CompoundAssignment(Operand lhs, Operand expression, int i, int i2) {
        super(lhs, expression, i2);
        // Clears the 8192 bit and sets the 65536 bit on the left operand; the superclass receives
        // i2, while i is kept as the operator.
        lhs.bits = (lhs.bits & (~8192)) | 65536;
        this.operator = i;
    }

    @Override
    public void generateCode(Scope scope, CodeStream codeStream, boolean valueRequired) {
        int i = codeStream.position;
        ((Reference) this.lhs).generateCompoundAssignment(scope, codeStream, this.expression, this.operator, this.resultFlags, valueRequired);
        // Depends on resultFlags from resolveType; the value's implicit conversion is emitted only
        // when the caller uses the value.
        if (valueRequired) {
            codeStream.generateImplicitConversion(this.implicitConversion);
        }
        codeStream.recordPositionsFrom(i, this.sourceStart);
    }

    @Override
    public void visit(AstVisitor visitor, Scope scope) {
        // Children are walked left then right only when the visitor asks for them, but the end
        // callback always runs.
        if (visitor.visitCompoundAssignment(this, scope)) {
            this.lhs.visit(visitor, scope);
            this.expression.visit(visitor, scope);
        }
        visitor.endVisitCompoundAssignment(this, scope);
    }

    @Override
    public FlowInfo compileOperand(Scope scope, FlowContext flowContext, FlowInfo flowInfo) {
        // Except for type id 11, the left side is null-checked before the assignment is analysed,
        // and pending null checks are then cleared.
        if (this.resolvedType.id != 11) {
            this.lhs.checkNullPointer(scope, flowContext, flowInfo);
            flowContext.clearNullChecks();
        }
        // The true argument analyses the left side as both read and written before the result is
        // made unconditional.
        FlowInfo result = ((Reference) this.lhs).analyseAssignment(scope, flowContext, flowInfo, this, true).unconditionalInits();
        if (this.resolvedType.id == 11) {
            LocalVariableBinding local = this.lhs.localVariableBinding();
            if (local != null) {
                result.markAsDefinitelyNonNull(local);
                flowContext.markFinallyNullStatus(local, 4);
            }
        }
        return result;
    }

    @Override
    public int getCost(FlowInfo flowInfo, FlowContext flowContext) {
        return 4;
    }

    public String getOperatorSymbol() {
        int i = this.operator;
        // Codes not listed, including 18, give "unknown operator"; e.g. 10 gives "<<=" and 19
        // gives ">>>=".
        switch (i) {
            case 2:
                return "&=";
            case 3:
                return "|=";
            case 8:
                return "^=";
            case 9:
                return "/=";
            case 10:
                return "<<=";
            default:
                switch (i) {
                    case 13:
                        return "-=";
                    case 14:
                        return "+=";
                    case 15:
                        return "*=";
                    case 16:
                        return "%=";
                    case 17:
                        return ">>=";
                    case 18:
                    default:
                        return "unknown operator";
                    case 19:
                        return ">>>=";
                }
        }
    }

    /**
     * Fixed at false here, so resolveType's numeric-only check applies only where a subclass
     * returns true.
     */
    public boolean isFoldable() {
        return false;
    }

    public boolean needsCheck() {
        return true;
    }

    @Override
    public StringBuffer appendTo(int i, StringBuffer stringBuffer) {
        // The left side keeps the caller's indent and the right side is printed at indent 0, e.g.
        // "x += 1".
        this.lhs.printExpression(i, stringBuffer).append(' ').append(getOperatorSymbol()).append(' ');
        return this.expression.printExpression(0, stringBuffer);
    }

    @Override
    public Expression resolveType(Scope scope) {
        // Set first, so the node is not a constant even when resolution fails.
        constant = AnnotationList.NOT_A_CONSTANT;
        ExpressionNode lhs = this.lhs;
        if (!(lhs instanceof Reference) || lhs.isThis()) {
            scope.problemReporter().expressionShouldBeAVariable(this.lhs);
            return null;
        }
        ExpressionNode expression = this.expression;
        boolean castOperand = expression instanceof CastExpression;
        if (castOperand) {
            expression.bits |= 32;
        }
        Expression originalLhsType = this.lhs.resolveType(scope);
        Expression originalExpressionType = this.expression.resolveType(scope);
        // Both sides are resolved before either result is tested, so each reports its own
        // problems; null then ends resolution with no further report.
        if (originalLhsType == null || originalExpressionType == null) {
            return null;
        }
        LookupEnvironment env = scope.environment();
        Expression lhsType;
        Expression expressionType;
        boolean unboxedLhs;
        // Boxing is considered only at compliance level 3211264 or above; below it the original
        // types are used.
        if (scope.compilerOptions().complianceLevel >= 3211264) {
            // operands that are not base types are compared in their boxing counterpart
            int id;
            if (!originalLhsType.isBaseType() && (id = originalExpressionType.id) != 11 && id != 12
                    && Expression.notEquals(lhsType = env.computeBoxingType(originalLhsType), originalLhsType)) {
                unboxedLhs = true;
            } else {
                lhsType = originalLhsType;
                unboxedLhs = false;
            }
            if (!originalExpressionType.isBaseType()) {
                int lhsId = lhsType.id;
                if (lhsId != 11 && lhsId != 12) {
                    expressionType = env.computeBoxingType(originalExpressionType);
                } else {
                    expressionType = originalExpressionType;
                }
            } else {
                expressionType = originalExpressionType;
            }
        } else {
            expressionType = originalExpressionType;
            lhsType = originalLhsType;
            unboxedLhs = false;
        }
        if (isFoldable() && !lhsType.isNumericType()) {
            scope.problemReporter().operatorOnlyValidOnNumericType(this, lhsType, expressionType);
            return null;
        }
        // Ids above 15 do not fit the 16-by-16 table; they pass only when the left id is 11, and
        // the right id is then taken as 1.
        int i3 = lhsType.id;
        int i4 = expressionType.id;
        if (i3 > 15 || i4 > 15) {
            if (i3 != 11) {
                scope.problemReporter().invalidOperator(this, lhsType, expressionType);
                return null;
            }
            i4 = 1;
        }
        // The column packs the left id in the high four bits and the right id in the low four,
        // e.g. 10 and 7 give 167; an entry of 0 means the pair is invalid.
        int i5 = OperatorExpression.OPERATOR_SIGNATURES[this.operator][(i3 << 4) + i4];
        if (i5 == 0) {
            scope.problemReporter().invalidOperator(this, lhsType, expressionType);
            return null;
        }
        // Operator 14 has extra rules: left id 1 is rejected below source level 3342336, and a
        // numeric or id-5 left side needs a numeric right side.
        if (this.operator == 14) {
            if (i3 == 1 && scope.compilerOptions().sourceLevel < 3342336) {
                scope.problemReporter().invalidOperator(this, lhsType, expressionType);
                return null;
            }
            if ((lhsType.isNumericType() || i3 == 5) && !expressionType.isNumericType()) {
                scope.problemReporter().invalidOperator(this, lhsType, expressionType);
                return null;
            }
        }
        // The low four bits of the signature hold the result id; bits 16 to 19 and 8 to 11 give
        // the conversion targets for left and right.
        int i7 = i5 & 15;
        Expression resultType = Expression.wellKnownType(scope, i7);
        if (needsCheck() && originalLhsType.id != 11 && resultType.id != 11 && !checkCastCompatibility(scope, originalLhsType, resultType, null)) {
            scope.problemReporter().invalidOperator(this, originalLhsType, expressionType);
            return null;
        }
        this.lhs.computeConversion(scope, Expression.wellKnownType(scope, (i5 >>> 16) & 15), originalLhsType);
        this.expression.computeConversion(scope, Expression.wellKnownType(scope, (i5 >>> 8) & 15), originalExpressionType);
        // E.g. an unboxed left operand with id 10 and result id 10 gives 512 | 160 | 10 = 682.
        this.resultFlags = (unboxedLhs ? 512 : 0) | (i3 << 4) | i7;
        if (unboxedLhs) {
            scope.problemReporter().autoboxing(this, lhsType, originalLhsType);
        }
        if (castOperand) {
            CastExpression.checkNeedForArgumentCasts(scope, this.operator, i5, this.lhs, originalLhsType.id, false, this.expression, originalExpressionType.id, true);
        }
        // The node takes the left side's own type, whatever type the operator computes in.
        this.resolvedType = originalLhsType;
        return originalLhsType;
    }
}
