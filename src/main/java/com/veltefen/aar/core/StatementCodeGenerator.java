/*
 * Generates the static initializer method of a type: static fields and static blocks in
 * declaration order, and for enums the constant initializations followed by the synthetic values
 * array. Before them it can store the negated desiredAssertionStatus of the class into a static
 * flag. generateWithScope runs flow checks that report static finals or non-null statics left
 * unassigned and records whether the body can complete. generateWithRetry drives generateBlock,
 * rewinding the class file and rerunning it when the code stream asks for wide mode or for
 * dropping unused locals. When no code comes out, the method is taken back out of the class file.
 */
package com.veltefen.aar.core;

public class StatementCodeGenerator extends AbstractMethodNode {
    /**
     * Synthetic class-literal field used to reach the class before asking its assertion status;
     * set only by setFinallyVariable when caching is requested.
     */
    private VarSymbol cachedVariable;
    /**
     * Static field that receives the negated assertion status; while null, no assertion code is
     * emitted.
     */
    private VarSymbol finallyVariable;
    /**
     * Enum constant count above which constant setup moves into helper methods, and the most
     * constants one helper handles.
     */
    private static int splitThreshold = 2000;

    public StatementCodeGenerator(CompilationResult context) {
        super(context);
        this.finallyVariable = null;
        this.cachedVariable = null;
        this.modifiers = 0;
        this.selector = TypeConstants.CLINIT;
    }

    private void generateBlock(ClassBody body, ClassFile classFile, int t) {
        // The pool index and offset are saved so an empty method can be rolled back without
        // leaving unused constant pool entries.
        ConstantPool currentFrame = classFile.constantPool;
        int restart = currentFrame.currentIndex;
        int operandSize = currentFrame.currentOffset;
        classFile.generateMethodInfoHeader();
        // pc is the start of the code attribute, which completeCodeAttribute fills in at the end.
        int pc = classFile.contentsOffset;
        classFile.generateCodeAttributeHeader();
        CodeStream codeStream = classFile.codeStream;
        initContext(body);
        codeStream.reset(this, classFile);
        MethodScope methodScope = body.referenceContext;
        InitializerScope ctx = methodScope.staticInitializerScope;
        // Local positions start at 0 because a static initializer has no receiver.
        ctx.computeLocalVariablePositions(0, codeStream);
        int returnAddress = -1;
        // Pushes 1 when desiredAssertionStatus returns 0 and 0 otherwise, then stores it with
        // putstatic (-77 is JVM opcode 0xB3).
        if (this.finallyVariable != null) {
            codeStream.generateClassLiteralAccess(body.outerMostClassScope().enclosingSourceType(), this.cachedVariable);
            codeStream.invokeDesiredAssertionStatus();
            BranchLabel finary = new BranchLabel(codeStream);
            codeStream.ifne(finary);
            codeStream.iconst_1();
            BranchLabel isNull = new BranchLabel(codeStream);
            // Both branches push one int, so the first branch's push is taken off the tracked
            // depth to keep the count right at the join.
            codeStream.decrStackSize(1);
            codeStream.goto_(isNull);
            finary.place();
            codeStream.iconst_0();
            isNull.place();
            codeStream.fieldAccess((byte) -77, this.finallyVariable, null);
        }
        MemberDeclaration[] methods = methodScope.fields;
        // Any modifier kind other than 3 emits statics in declaration order; kind 3 takes the
        // branch that builds enum constants and the values array.
        if (MethodScope.kind(methodScope.modifiers) != 3) {
            if (methods != null) {
                for (MemberDeclaration method : methods) {
                    int kind = method.getKind();
                    // Kind 1 is emitted when its binding is static and kind 2 when the member is a
                    // static initializer block; returnAddress keeps the end of the last one
                    // emitted for the final return's source mapping.
                    if (kind != 1) {
                        if (kind == 2 && method.isStatic()) {
                            Initializer interStatement = (Initializer) method;
                            returnAddress = interStatement.block.sourceEnd;
                            interStatement.generateCode(ctx, codeStream);
                        }
                    } else if (method.binding.isStatic()) {
                        returnAddress = method.declarationSourceEnd;
                        method.generateCode(ctx, codeStream);
                    }
                }
            }
        } else {
            int length = methodScope.enumConstantsCounter;
            int finallyMode = 0;
            // Large enums are split into static helpers, each called here over an index range of
            // the member array. Example with threshold 2000 and 4500 constants listed first:
            // helpers cover 2000, 2000 and 500 constants.
            if (length > splitThreshold) {
                if (methods != null) {
                    int methodCount = methods.length;
                    int startPos = -1;
                    int stackDepth = 0;
                    for (int iterCount = 0; iterCount < methodCount; iterCount++) {
                        MemberDeclaration method2 = methods[iterCount];
                        if (method2.isStatic()) {
                            if (method2.getKind() == 3) {
                                if (startPos == -1) {
                                    startPos = iterCount;
                                }
                                stackDepth++;
                                // too many enum constants for one method: split the initialization
                                if (stackDepth > splitThreshold) {
                                    codeStream.invoke((byte) -72, methodScope.binding.addEnumInitializationMethod(startPos, iterCount), null);
                                    startPos = iterCount;
                                    stackDepth = 1;
                                }
                            } else {
                                // Counts static members that are not constants, to be emitted
                                // after the values array in the second pass.
                                finallyMode++;
                            }
                        }
                    }
                    // Emits a helper for the last, partly filled group.
                    if (stackDepth != 0) {
                        codeStream.invoke((byte) -72, methodScope.binding.addEnumInitializationMethod(startPos, methodCount), null);
                    }
                }
            } else if (methods != null) {
                for (MemberDeclaration method3 : methods) {
                    if (method3.isStatic()) {
                        if (method3.getKind() == 3) {
                            method3.generateCode(ctx, codeStream);
                        } else {
                            finallyMode++;
                        }
                    }
                }
            }
            // Builds the values array: a new array of the enum type sized by the constant count,
            // with slot id filled by getstatic (-78, opcode 0xB2) of the constant whose binding id
            // is id.
            codeStream.generateInlinedValue(length);
            codeStream.anewarray(methodScope.binding);
            if (length > 0 && methods != null) {
                for (MemberDeclaration method4 : methods) {
                    if (method4.getKind() == 3) {
                        codeStream.dup();
                        codeStream.generateInlinedValue(method4.binding.id);
                        codeStream.fieldAccess((byte) -78, method4.binding, null);
                        codeStream.aastore();
                    }
                }
            }
            // Stores the array into the synthetic values field with putstatic.
            codeStream.fieldAccess((byte) -77, methodScope.enumValuesSyntheticField, null);
            // Second pass over the members, emitting the deferred static fields and blocks in
            // declaration order.
            if (finallyMode != 0) {
                int methodCount2 = methods.length;
                for (int i = 0; i < methodCount2 && finallyMode >= 0; i++) {
                    MemberDeclaration method5 = methods[i];
                    int kind = method5.getKind();
                    if (kind != 1) {
                        if (kind == 2 && method5.isStatic()) {
                            finallyMode--;
                            Initializer interStatement2 = (Initializer) method5;
                            returnAddress = interStatement2.block.sourceEnd;
                            interStatement2.generateCode(ctx, codeStream);
                        }
                    } else if (method5.binding.isStatic()) {
                        finallyMode--;
                        returnAddress = method5.declarationSourceEnd;
                        method5.generateCode(ctx, codeStream);
                    }
                }
            }
        }
        // position is the length of the code emitted; at zero the class file offset, the constant
        // pool and the method count are restored, so no empty initializer is written.
        int actualStackDepth = codeStream.position;
        if (actualStackDepth == 0) {
            classFile.contentsOffset = t;
            classFile.methodCount--;
            currentFrame.resetTo(operandSize, restart);
        } else {
            // Bit 64 is set by generateWithScope when bit 1 of the incoming tagBits is clear; only
            // then is a return appended, mapped to the end of the last member emitted.
            if ((this.bits & 64) != 0) {
                codeStream.return_();
                int countLabel = returnAddress;
                if (countLabel != -1) {
                    codeStream.recordPositionsFrom(actualStackDepth, countLabel);
                }
            }
            // Maps all code from offset 0 to the type's source start.
            codeStream.recordPositionsFrom(0, methodScope.sourceStart);
            classFile.completeCodeAttribute(pc);
        }
    }

    @Override
    public void initContext(ClassBody variableContext) {
        // Runs again at the start of every generateBlock call, so each retry works in a new scope.
        this.scope = new InitializerScope(variableContext, variableContext.referenceContext, true);
    }

    @Override
    public void traverse(Visitor visitor, ClassBody variableContext) {
        visitor.visitClinit(this, variableContext);
        visitor.endVisitClinit(this, variableContext);
    }

    public void generateWithScope(ClassBody scope, InitializationFlowContext expression, FlowInfo flowInfo) {
        if (this.ignoreFurtherInvestigation) {
            return;
        }
        try {
            // Flow context that allows no exceptions and starts from a dead end; it is used for
            // checking what the initializers may throw.
            ExceptionHandlingFlowContext traversal = new ExceptionHandlingFlowContext(expression.parent, this, AbstractSymbol.NO_EXCEPTIONS, expression, this.scope, FlowInfo.DEAD_END);
            if ((flowInfo.tagBits & 1) == 0) {
                this.bits |= 64;
            }
            // Combines the end state with the state at returns before checking which statics are
            // definitely assigned.
            FlowInfo flowInfo2 = flowInfo.mergedWith(expression.initsOnReturn);
            for (VarSymbol vs : this.scope.enclosingSourceType().fields()) {
                // A static final left unassigned is reported as an uninitialized blank final;
                // otherwise a non-null static left unassigned is reported.
                if (vs.isStatic() && !flowInfo2.isDefinitelyAssigned(vs)) {
                    if (vs.isFinal()) {
                        this.scope.problemReporter().uninitializedBlankFinalField(vs, this.scope.referenceType().declarationOf(vs.original()));
                    } else if (vs.isNonNull()) {
                        this.scope.problemReporter().uninitializedNonNullField(vs, this.scope.referenceType().declarationOf(vs.original()));
                    }
                }
            }
            expression.checkInitializerExceptions(this.scope, traversal, flowInfo2);
        } catch (AbortException pqe) {
            // Later generation calls return at once once this flag is set.
            this.ignoreFurtherInvestigation = true;
        }
    }

    /**
     * With isCached true, scope must already exist, so initContext has to run first; interfaces
     * and base types get no class-literal field and leave cachedVariable null.
     */
    public void setFinallyVariable(VarSymbol variable, boolean isCached) {
        this.finallyVariable = variable;
        if (isCached) {
            SourceType type = this.scope.outerMostClassScope().enclosingSourceType();
            if (!type.isInterface() && !type.isBaseType()) {
                this.cachedVariable = type.addClassLiteralField(type, this.scope);
            }
        }
    }

    @Override
    public StringBuffer appendClinitSignature(int level, StringBuffer output) {
        // Prints <clinit>() at the given indent, then the body one level deeper.
        AstNode.printIndent(level, output).append("<clinit>()");
        printBody(level + 1, output);
        return output;
    }

    @Override
    public void generateWithRetry(ClassBody variableContext, ClassFile classFile) {
        if (this.ignoreFurtherInvestigation) {
            return;
        }
        CompilationResult context = null;
        MethodScope methodScope;
        int previousInterstitialCount;
        // Saves the problem count so a retry can drop problems reported by the failed attempt.
        if (variableContext != null && (methodScope = variableContext.referenceContext) != null) {
            context = methodScope.compilationResult();
            previousInterstitialCount = context.problemCount;
        } else {
            previousInterstitialCount = 0;
        }
        int t = 0;
        boolean retry;
        do {
            retry = false;
            try {
                // t is where this attempt's method starts, so any failure can rewind the class
                // file to it.
                t = classFile.contentsOffset;
                generateBlock(variableContext, classFile, t);
            } catch (AbortException pqe) {
                CompilationResult errorContext = pqe.compilationResult;
                // Both restart cases rewind the half-written method and the problem count, reset
                // the code stream and run generateBlock again.
                if (errorContext == CodeStream.RESTART_IN_WIDE_MODE) {
                    classFile.contentsOffset = t;
                    classFile.methodCount--;
                    classFile.codeStream.resetInWideMode();
                    if (context != null) {
                        context.problemCount = previousInterstitialCount;
                    }
                    retry = true;
                } else if (errorContext == CodeStream.RESTART_UNUSED_LOCALS) {
                    classFile.contentsOffset = t;
                    classFile.methodCount--;
                    classFile.codeStream.resetForUnusedLocals();
                    if (context != null) {
                        context.problemCount = previousInterstitialCount;
                    }
                    retry = true;
                } else {
                    // Any other abort rewinds the method and ends without retrying or rethrowing.
                    classFile.contentsOffset = t;
                    classFile.methodCount--;
                }
            }
        } while (retry);
    }

    @Override
    public boolean isClinit() {
        return true;
    }

    @Override
    public void parseStatements(ParserBase visitor, ParseResult scope) {
    }

    @Override
    public boolean isInitializationMethod() {
        return true;
    }

    @Override
    public boolean isStatic() {
        return true;
    }
}
