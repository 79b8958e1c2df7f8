/*
 * Models a type written as alternatives joined by "|", with each alternative held as its own
 * Property node. The constructor takes the source range from the first and last alternatives.
 * resolve resolves the alternatives in order and reports bound, variable, unrelated or mutually
 * compatible ones through the scope's problem reporter. Only when nothing was reported does it
 * combine them through scope.combine into resolvedType. print and both traverse methods walk the
 * alternatives in order.
 */
package com.veltefen.aar.core;

/**
 * A type written as several alternatives separated by {@code |}.
 */
public class ObjectPattern extends Property {

    public Property[] alternatives;

    /**
     * The array must be non-null and non-empty, because the constructor reads alternatives[0] and
     * alternatives[length - 1] directly.
     */
    public ObjectPattern(Property[] alternatives) {
        this.flags |= 0x20000000;
        this.alternatives = alternatives;
        this.sourceStart = alternatives[0].sourceStart;
        this.sourceEnd = alternatives[alternatives.length - 1].sourceEnd;
    }

    @Override
    public char[][] getTypeName() {
        // The type name comes from the first alternative alone.
        return alternatives[0].getTypeName();
    }

    @Override
    public char[] lastToken() {
        return null;
    }

    @Override
    public Expression lookupType(Context3 context) {
        return null;
    }

    @Override
    public boolean isUnion() {
        return true;
    }

    @Override
    public Expression resolve(Scope scp, boolean isEnumConst,int structuralGlobalPosition) {
        int length = alternatives.length;
        Expression[] exprs = new Expression[length];
        boolean hasError = false;
        for (int i = 0; i < length; i++) {
            exprs[i] = alternatives[i].resolve(scp, isEnumConst,structuralGlobalPosition);
            // A null resolution returns at once, so later alternatives go unchecked and
            // resolvedType stays unset.
            if (exprs[i] == null)
                return null;
            // Reported problems only set hasError, and the loop keeps going, so every alternative
            // is checked before the final null return.
            switch (exprs[i].kind()) {
                case 260:
                    if (exprs[i].isBound()) {
                        scp.problemReporter().reportBoundAlternative(exprs[i], alternatives[i]);
                        hasError = true;
                    }
                    break;
                case 4100:
                    scp.problemReporter().reportVariableAlternative(exprs[i], alternatives[i]);
                    hasError = true;
                    break;
            }
            // A missing supertype is reported only for a resolution that is itself valid.
            if(exprs[i].findSuperType(21, true) == null) {
                if(exprs[i].isValid()) {
                    scp.problemReporter().reportUnrelatedAlternative(alternatives[i], exprs[i]);
                    hasError = true;
                }
            }
            // Each earlier alternative is compared once with the current one. If the earlier one
            // is compatible with the later, the earlier one is reported; otherwise a reverse match
            // reports the later one. For example, three alternatives give the pairs (0,1), (0,2)
            // and (1,2).
            for (int j = 0; j < i; j++) {
                if (exprs[j].isCompatibleWith(exprs[i])) {
                    scp.problemReporter().reportAlternativeOrder(alternatives[j], exprs[j], exprs[i]);
                    hasError = true;
                } else if (exprs[i].isCompatibleWith(exprs[j])) {
                    scp.problemReporter().reportAlternativeOrder(alternatives[i], exprs[i], exprs[j]);
                    hasError = true;
                }

            }

        }
        if (hasError)
            return null;
        // Stores the combined result in resolvedType and returns it.
        return resolvedType = scp.combine(exprs);
    }

    @Override
    public StringBuffer print(int indent, StringBuffer output) {
        // With null alternatives only the indent is written. Alternatives A and B print as "A |
        // B".
        int length = alternatives == null ? 0 : alternatives.length;

        AstNode.printIndent(indent, output);
        for (int i = 0; i < length; i++) {
            alternatives[i].print(0, output);
            if(i != length - 1)
            	output.append(" | ");
        }
        return output;
    }

    @Override
    public void traverse(BaseVisitor visitor, Scope scope) {
        if (visitor.visit(this, scope)) {
            int alternativesLength = this.alternatives == null ? 0 : this.alternatives.length;
            for (int i = 0; i < alternativesLength; i++) {
                this.alternatives[i].traverse(visitor, scope);
            }
        }
        // endVisit runs even when visit returns false and the children are skipped.
        visitor.endVisit(this, scope);
    }

    @Override
    public void traverseClass(BaseVisitor visitor, Visitor scope) {
        if (visitor.visitClass(this, scope)) {
            int alternativesLength = this.alternatives == null ? 0 : this.alternatives.length;
            for (int i = 0; i < alternativesLength; i++) {
                this.alternatives[i].traverseClass(visitor, scope);
            }
        }
        visitor.endVisitClass(this, scope);

    }
	@Override
	public Property withDimensions(int dimension, TypeAnnotation[][] internalResolutions, boolean scopeIsNull) {
		// The dimension and annotation arguments are ignored, and the same node is returned.
		return this;
	}
}
