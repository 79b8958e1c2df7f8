/*
 * Marks the type reference where completion was requested. Resolving it throws CompletionNodeFound
 * instead of returning a type, so resolution stops at this point and hands the finder either the
 * restricting type or this node, together with the scope. The kind, chosen at construction or
 * through setCompletionKind, only changes the printed tag and the answers of the isCompleteOn
 * queries. Setting blocked to false lets resolution fall through to the normal single type
 * reference behaviour.
 */
package com.veltefen.aar.core;

public class CompletionNode extends SingleTypeReference {

    public static final int COMPLETE_ON_TYPE = 0;
    public static final int COMPLETE_ON_CLASS = 1;
    public static final int COMPLETE_ON_INTERFACE = 2;
    public static final int COMPLETE_ON_EXCEPTION = 3;

    public boolean syntaxOnly;
    public TypeNode restrictingType;

    /**
     * Defaults to COMPLETE_ON_TYPE, and any value other than the four constants also prints as
     * CompleteOnType.
     */
    private int completionKind = COMPLETE_ON_TYPE;
    /**
     * Starts true, so every resolve call on a fresh node throws.
     */
    public boolean blocked = true;

    public CompletionNode(char[] astName, long pos) {
        this(astName, pos, COMPLETE_ON_TYPE);
    }

    public CompletionNode(char[] astName, long pos, int kind) {
        super(astName, pos);
        this.completionKind = kind;
    }

    @Override
    public Symbol resolveType(Scope upperScope) {

        // restrictingType is checked before blocked, so when it is set the exception carries that
        // type even if blocked is false.
        if (restrictingType != null)
            throw new CompletionNodeFound(this.restrictingType, upperScope);
        if (blocked)
            throw new CompletionNodeFound(this, upperScope);

        return super.resolveType(upperScope);
    }

    @Override
    public TypeDeclaration withDimensions(int d, AnnotationNode[][] dimCounts, boolean isInsideInit) {
        // Dimensions are ignored and the same node is returned, so the completion marker stays in
        // place of any array type reference.
        return this;
    }

    @Override
    public StringBuffer printExpression(int tab, StringBuffer output) {
        // For example, kind COMPLETE_ON_CLASS with token "Foo" prints "<CompleteOnClass:Foo>".
        switch (completionKind) {
            case COMPLETE_ON_CLASS:
                output.append("<CompleteOnClass:");
                break;
            case COMPLETE_ON_INTERFACE:
                output.append("<CompleteOnInterface:");
                break;
            case COMPLETE_ON_EXCEPTION:
                output.append("<CompleteOnException:");
                break;
            case COMPLETE_ON_TYPE:
            default:
                output.append("<CompleteOnType:");
                break;
        }
        output.append(token);
        output.append('>');
        return output;
    }

    @Override
    public Symbol resolveTypeInContext(ReferenceContext skope, BlockScope scope) {

        if (restrictingType != null)
            throw new CompletionNodeFound(this.restrictingType, skope);
        if (blocked)
            throw new CompletionNodeFound(this, scope, skope);

        return super.resolveTypeInContext(skope, scope);
    }

    public boolean isCompleteOnClass() {
        return completionKind == COMPLETE_ON_CLASS;
    }

    public boolean isCompleteOnException() {
        return completionKind == COMPLETE_ON_EXCEPTION;
    }

    public boolean isCompleteOnInterface() {
        return completionKind == COMPLETE_ON_INTERFACE;
    }

    public boolean isCompleteOnClassOrInterface() {
        return completionKind == COMPLETE_ON_CLASS || completionKind == COMPLETE_ON_INTERFACE;
    }

    public void setCompletionKind(int kind) {
        completionKind = kind;
    }

    @Override
    public void resolve(Scope scope) {
        // The result is discarded, so this call matters only for the exception it throws while the
        // node is blocked or restricted.
        resolveType(scope);
    }
}
