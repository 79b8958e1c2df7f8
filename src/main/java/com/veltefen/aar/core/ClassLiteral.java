/*
 * Models a class-literal expression such as `T.class` around an owner type declaration.
 * resolveType resolves the owner reference, converts it to its raw form, reports void arrays and
 * type variables, and sets the result to the java.lang.Class type, parameterized when sourceLevel
 * reaches a threshold. inferConstant reads operandType and may store a synthetic field in
 * resolved, which generateCode then passes to the code stream. So resolveType has to run first, or
 * operandType is still null when inferConstant uses it.
 */
package com.veltefen.aar.core;

public class ClassLiteral extends Expression2 {
    public Symbol operandType;
    public VarSymbol resolved;
    public TypeDeclaration owner;

    public ClassLiteral(int sourceEnd, TypeDeclaration typeDeclaration) {
        this.owner = typeDeclaration;
        // Marks the owner declaration by OR-ing one flag into its bits, leaving its other bits as
        // they were.
        typeDeclaration.bits |= 1073741824;
        // The node's span starts at the owner's start and ends at the supplied sourceEnd.
        this.sourceStart = typeDeclaration.sourceStart;
        this.sourceEnd = sourceEnd;
    }

    @Override
    public void generateCode(Context2 blockScope, CodeStream codeStream, boolean valueRequired) {
        int pc = codeStream.position;
        // With no value required nothing is emitted, but positions are still recorded from pc.
        if (valueRequired) {
            codeStream.generateClassLiteralAccessForType(this.owner.resolvedType, this.resolved);
            codeStream.generateImplicitConversion(this.implicitConversion);
        }
        codeStream.recordPositionsFrom(pc, this.sourceStart);
    }

    @Override
    public StringBuffer appendSource(int indent, StringBuffer output) {
        // The indent argument is ignored; the owner is always printed at indent 0.
        return this.owner.print(0, output).append(".class");
    }

    @Override
    public void traverse(Visitor visitor, Context2 blockScope) {
        // The visitor's visit result only decides whether to descend into the owner; endVisit is
        // called either way.
        if (visitor.visit(this, blockScope)) {
            this.owner.traverse(visitor, blockScope);
        }
        visitor.endVisit(this, blockScope);
    }

    @Override
    public FlowInfo inferConstant(Context2 blockScope, FlowContext flowContext, FlowInfo flowInfo) {
        ErrorType sourceType = blockScope.outerMostClassScope().enclosingSourceType();
        // A synthetic field is added only for a non-interface enclosing type, a non-base operand,
        // and a targetJDK below the threshold; otherwise resolved is left untouched.
        if (!sourceType.isInterface() && !this.operandType.isBaseType() && blockScope.compilerOptions().targetJDK < 3211264) {
            this.resolved = sourceType.addSyntheticFieldForClassLiteral(this.operandType, blockScope);
        }
        return flowInfo;
    }

    @Override
    public Symbol resolveType(Context2 blockScope) {
        // The constant is set before any early return, so it holds even when resolution fails.
        this.constant = AnnotationList.NONE;
        // If the owner reference cannot be resolved, null is returned and resolvedType is not set.
        if ((this.operandType = this.owner.resolveReferencedType(blockScope, true)) == null) {
            return null;
        }
        LookupEnvironment environment = blockScope.environment();
        // operandType keeps this raw form, and inferConstant later reads that value.
        if ((this.operandType = environment.convertToRawType(this.operandType, true)).isArrayType()) {
            Symbol leafType = ((ArrayType) this.operandType).leafComponentType;
            // A void leaf stops resolution with null, while a type-variable leaf is only reported
            // and resolution continues.
            if (leafType == Symbol.VOID) {
                blockScope.problemReporter().cannotAllocateVoidArray(this);
                return null;
            } else if (leafType.isTypeVariable()) {
                blockScope.problemReporter().illegalClassLiteralForTypeVariable((ClassBinding) leafType, this);
            }
        } else if (this.operandType.isTypeVariable()) {
            blockScope.problemReporter().illegalClassLiteralForTypeVariable((ClassBinding) this.operandType, this);
        }
        ClassScope classType = blockScope.getJavaLangClass();
        // At or above the threshold the argument is the VOID_TYPE_NAME type when operandType.id is
        // 6, and blockScope.boxing of the operand otherwise.
        if (blockScope.compilerOptions().sourceLevel >= 3211264) {
            Symbol argumentType;
            if (this.operandType.id == 6) {
                argumentType = environment.getType(TypeConstants.VOID_TYPE_NAME, blockScope);
            } else {
                argumentType = blockScope.boxing(this.operandType);
            }
            // With null type annotations enabled, the argument is wrapped with the non-null
            // annotation before parameterizing Class.
            if (environment.usesNullTypeAnnotations()) {
                argumentType = environment.createAnnotatedType(argumentType, new ExpressionNode[]{environment.nonNullAnnotation()});
            }
            this.resolvedType = environment.createParameterizedType(classType, new Symbol[]{argumentType}, null);
        } else {
            // Below the threshold the unparameterized Class type is used.
            this.resolvedType = classType;
        }
        return this.resolvedType;
    }
}
