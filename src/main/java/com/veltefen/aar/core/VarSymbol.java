/*
 * Models a declared symbol with a name, type, modifier bits and an owning BlockScope, and answers
 * visibility questions from those bits. isAccessibleFrom combines the modifiers with the current
 * scope of a Context3 and walks enclosing scopes when needed. Tag bits and annotations are filled
 * in lazily. The owner's class body is looked up, and analysis runs in its static or instance
 * environment, whose fields are saved and restored around the call. Several methods read state
 * through asSelf(), which here returns this.
 */
package com.veltefen.aar.core;

public class VarSymbol extends Declaration {
    /**
     * Declaring scope; access checks and the lazy lookups go through it, and type arguments are
     * stored on it.
     */
    public BlockScope owner;
    /**
     * A positive value makes isCompleted true, and also makes isPending true while modifier bit
     * 0x8000000 is clear.
     */
    public int lazyDepth = 0;

    @Override
    public final int getKind() {
        return 1;
    }

    /**
     * Public answers true and private answers false without looking at the argument; otherwise the
     * argument must be the very TypeRef the owner returns.
     */
    public final boolean isOwnedBy(TypeRef typeRef) {
        if (isPublic()) {
            return true;
        }
        if (isPrivate()) {
            return false;
        }
        return typeRef == this.owner.getTypeRef();
    }

    /**
     * Public always passes. Being the same as both the owner and the given symbol also passes.
     * With no current scope, only a non-private member passes, and only when the context's current
     * type is the owner's ownerType.
     */
    public final boolean isAccessibleFrom(Symbol symbol, Checker checker, Context3 context3) {
        if (isPublic()) {
            return true;
        }
        BlockScope currentScope = context3.getCurrentScope();
        if (Symbol.isSame(currentScope, this.owner) && Symbol.isSame(currentScope, symbol)) {
            return true;
        }
        if (currentScope == null) {
            return !isPrivate() && context3.getCurrentType() == this.owner.ownerType;
        }
        // Protected passes at once for the same scope or the same owner type. Otherwise the
        // current scope is climbed outward, counting levels in i, looking for a level whose
        // findEnclosing finds the owner's owner. There, an unchecked checker passes, an ErrorType
        // fails, and a static member passes. An instance member passes if that level is the
        // symbol's owner or the symbol's owner finds it; if not, climbing continues. After
        // climbing two levels, success calls checker.skip(2).
        if (isProtected()) {
            boolean z = Symbol.isSame(currentScope, this.owner) || currentScope.ownerType == this.owner.ownerType;
            if (z) {
                return true;
            }
            BlockScope blockScope = (BlockScope) symbol.getOwner();
            BlockScope blockScope2 = (BlockScope) this.owner.getOwner();
            int i = 0;
            do {
                if (currentScope.findEnclosing(blockScope2) != null) {
                    if (checker.isUnchecked()) {
                        return true;
                    }
                    if (symbol instanceof ErrorType) {
                        return false;
                    }
                    if (isStatic()) {
                        if (i > 0) {
                            checker.skip(i);
                        }
                        return true;
                    } else if (Symbol.isSame(currentScope, blockScope) || blockScope.findEnclosing(currentScope) != null) {
                        if (i > 0) {
                            checker.skip(i);
                        }
                        return true;
                    }
                }
                i++;
                currentScope = currentScope.getEnclosing();
            } while (currentScope != null);
            return false;
        } else if (isPrivate()) {
            if (Symbol.isNestedIn(symbol, this.owner)) {
                if (context3.getOptions().sizeLimit > 3276800L || !symbol.isLoaded() || !((ClassBinding) symbol).canAccess(this.owner.getOwner())) {
                    return false;
                }
            }
            // A current scope nested in the owner is denied when its outermost scope is nested in
            // the owner's outermost scope; a current scope outside the owner passes.
            if (Symbol.isNestedIn(currentScope, this.owner)) {
                // compare the outermost enclosing scopes of both sides
                BlockScope blockScope3 = currentScope.getEnclosing();
                BlockScope blockScope4 = currentScope;
                while (blockScope3 != null) {
                    blockScope4 = blockScope3;
                    blockScope3 = blockScope4.getEnclosing();
                }
                Symbol owner = (BlockScope) this.owner.getOwner();
                Symbol enclosing = owner.getEnclosing();
                while (enclosing != null) {
                    owner = enclosing;
                    enclosing = owner.getEnclosing();
                }
                return !Symbol.isNestedIn(blockScope4, owner);
            }
            return true;
        } else {
            // Package-level access needs the owner's ownerType on the current scope and a symbol
            // that is not an ErrorType. The symbol and its following siblings are then checked for
            // the owner's this type, with a class symbol compared through its owner's this type. A
            // scope with a different non-null ownerType ends the search with false.
            TypeRef typeRef = this.owner.ownerType;
            if (currentScope.ownerType != typeRef) {
                return false;
            }
            if (symbol instanceof ErrorType) {
                return false;
            }
            Symbol typeRef2 = this.owner.getThisType();
            BlockScope blockScope5 = (BlockScope) symbol;
            do {
                if (blockScope5.isClassSymbol()) {
                    if (Symbol.isSame(typeRef2, blockScope5.getOwner().getThisType())) {
                        return true;
                    }
                } else if (Symbol.isSame(typeRef2, blockScope5.getThisType())) {
                    return true;
                }
                TypeRef scopeOwnerType = blockScope5.ownerType;
                if (scopeOwnerType != null && scopeOwnerType != typeRef) {
                    return false;
                }
                blockScope5 = blockScope5.getNextSibling();
            } while (blockScope5 != null);
            return false;
        }
    }

    /**
     * Does nothing when the type is missing or erroneous, or when the environment is direct and
     * the type is not yet ready.
     */
    public void markDirty(MethodEnv methodEnv, Context3 context3) {
        Symbol symbol = this.type;
        if (symbol == null || symbol.isErroneous()) {
            return;
        }
        Environment2 environment = context3.getEnvironment();
        // Both branches test the two bits of mask 0x180000000000000L. With neither bit set, the
        // direct branch substitutes the default expression into the type, and the other branch
        // sets bit 0x100000000000000L on this symbol. Once that bit is set, the methodEnv entry is
        // invalidated, so an indirect first call marks and a second invalidates. With only the
        // other bit set, nothing happens.
        if (environment.isDirect()) {
            if (!this.type.isReady()) {
                return;
            }
            Symbol type = this.type;
            long j = type.stateBits;
            if ((0x180000000000000L & j) == 0) {
                this.type = environment.substitute(type, new ExpressionNode[]{environment.getDefaultExpression()});
            } else if ((j & 0x100000000000000L) != 0) {
                context3.getCache().invalidate(methodEnv);
            }
        } else {
            long j = this.stateBits;
            if ((0x180000000000000L & j) == 0) {
                this.stateBits = j | 0x100000000000000L;
            } else if ((j & 0x100000000000000L) != 0) {
                context3.getCache().invalidate(methodEnv);
            }
        }
    }

    /**
     * Null unless modifier bit 0x40000000 is set; if it is set, the type's descriptor chars are
     * returned, so the type must then be non-null.
     */
    public char[] getNameChars() {
        if ((this.modifierBits & 0x40000000) == 0) {
            return null;
        }
        return this.type.getDescriptorChars();
    }

    /**
     * Keeps only the low 16 bits, so 0x100001 gives 0x0001 and the bit isDeprecated tests is
     * dropped.
     */
    public final int getModifierBits() {
        return this.modifierBits & 65535;
    }

    public final boolean isOrdinary() {
        return !isPublic() && !isProtected() && !isPrivate();
    }

    public final boolean isDeprecated() {
        return (this.modifierBits & 0x100000) != 0;
    }

    /**
     * True for a private symbol or for one whose owner is a local scope; a null owner counts as
     * not local.
     */
    public final boolean isExternallyOwned() {
        if ((this.modifierBits & 2) != 0) {
            return true;
        }
        BlockScope blockScope = this.owner;
        return blockScope != null && blockScope.isLocalScope();
    }

    public final boolean isPrivate() {
        return (this.modifierBits & 2) != 0;
    }

    public final boolean isProtected() {
        return (this.modifierBits & 4) != 0;
    }

    public final boolean isPublic() {
        return (this.modifierBits & 1) != 0;
    }

    public final boolean isStatic() {
        return (this.modifierBits & 8) != 0;
    }

    public final boolean isSynthetic() {
        return (this.modifierBits & 4096) != 0;
    }

    public final boolean isTransient() {
        return (this.modifierBits & 0x80) != 0;
    }

    /**
     * With bit 0x8000000 clear and lazyDepth 1, both isCompleted and isPending are true; with the
     * bit set and lazyDepth 0, the symbol is completed but not pending.
     */
    public final boolean isCompleted() {
        return (this.modifierBits & 0x8000000) != 0 || this.lazyDepth > 0;
    }

    public final boolean isPending() {
        return (this.modifierBits & 0x8000000) == 0 && this.lazyDepth > 0;
    }

    /**
     * Either bit of 0x300000 counts, and 0x100000 is the bit isDeprecated tests, so every
     * deprecated symbol is also flagged.
     */
    public final boolean isFlagged() {
        return (this.modifierBits & 0x300000) != 0;
    }

    /**
     * An owner that is not a ClassRef yields null through the caught ClassCastException. The envs
     * are searched from last to first for the one whose declaration is this very object, as linked
     * by the MethodEnv constructor below. Returns null if no entry matches or there is no array.
     */
    public MethodEnv findMethodSymbol() {
        MethodEnv methodEnv = null;
        ClassRef classRef;
        try {
            classRef = (ClassRef) this.owner;
        } catch (ClassCastException unused) {
            return methodEnv;
        }
        MethodEnv[] methodEnvs = classRef.body.scope.envs;
        if (methodEnvs != null) {
            for (int length = methodEnvs.length - 1; length >= 0; length--) {
                if (this == methodEnvs[length].declaration) {
                    return methodEnvs[length];
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Lays out owner chars, '.', the name, ')' and the type chars in one exactly sized array. For
     * example, owner "P", name "x" and type "I" give "P.x)I". A null owner contributes nothing,
     * and a null type contributes "V".
     */
    @Override
    public char[] getPrefixedChars(boolean z) {
        BlockScope blockScope = this.owner;
        char[] prefixedChars = blockScope == null ? CharArrayUtil.EMPTY : blockScope.getPrefixedChars(false);
        int length = prefixedChars.length;
        int length2 = this.name.length;
        Symbol symbol = this.type;
        char[] prefixedChars2 = symbol == null ? new char[]{'V'} : symbol.getPrefixedChars(false);
        int length3 = prefixedChars2.length;
        char[] cArr = new char[length + 1 + length2 + 1 + length3];
        System.arraycopy(prefixedChars, 0, cArr, 0, length);
        int i = length + 0;
        int i2 = i + 1;
        cArr[i] = '.';
        System.arraycopy(this.name, 0, cArr, i2, length2);
        int i3 = i2 + length2;
        cArr[i3] = ')';
        System.arraycopy(prefixedChars2, 0, cArr, i3 + 1, length3);
        return cArr;
    }

    /**
     * Works only while bit 0x200000000 is clear on asSelf() and its owner is a ClassRef. With no
     * class body, 25769803776L (0x600000000, which includes the tested bit) is ORed in and 0 is
     * returned, so the lookup is not repeated. Otherwise the found entry is analysed in the static
     * or instance environment matching isStatic, pointed at this symbol and its position. Both
     * values are restored even if analysis throws.
     */
    @Override
    public long getTagBits() {
        VarSymbol asSelf = asSelf();
        if ((asSelf.stateBits & 0x200000000L) == 0) {
            BlockScope blockScope = asSelf.owner;
            if (blockScope instanceof ClassRef) {
                ClassBody classBody = ((ClassRef) blockScope).body;
                if (classBody == null) {
                    this.stateBits |= 25769803776L;
                    return 0L;
                }
                MethodScope methodScope = classBody.scope;
                MethodResult lookup2 = methodScope.lookup(asSelf);
                if (lookup2 != null) {
                    Environment3 environment3 = isStatic() ? methodScope.staticEnv : methodScope.instanceEnv;
                    VarSymbol varSymbol = environment3.currentSymbol;
                    int i = environment3.currentPosition;
                    try {
                        environment3.currentSymbol = asSelf;
                        environment3.currentPosition = asSelf.position;
                        Resolver2.runAnalysis(environment3, lookup2.tree, asSelf);
                        environment3.currentSymbol = varSymbol;
                        environment3.currentPosition = i;
                    } catch (Throwable th) {
                        environment3.currentSymbol = varSymbol;
                        environment3.currentPosition = i;
                        throw th;
                    }
                }
            }
        }
        // Returns asSelf()'s stateBits as they stand after any analysis above.
        return asSelf.stateBits;
    }

    /**
     * Type arguments are kept on the owner; with no owner an empty array is returned.
     */
    @Override
    public ExpressionNode[] getTypeParameters() {
        VarSymbol asSelf = asSelf();
        BlockScope blockScope = asSelf.owner;
        return blockScope == null ? AbstractSymbol.EMPTY_TYPE_REFS : blockScope.collectTypeArgs(asSelf);
    }

    @Override
    public final boolean isVolatile() {
        return (this.modifierBits & 0x40) != 0;
    }

    /**
     * Stores the arguments on the owner, so the owner must be non-null.
     */
    @Override
    public void setTypeParameters(ExpressionNode[] expressionNodeArr) {
        this.owner.applyTypeArgs(this, expressionNodeArr);
    }

    /**
     * Computed once and cached in annotations. Non-annotated symbols, owners that are not a
     * ClassRef, a missing class body, or a resolution that leaves annotations null all give
     * AnnotationList.EMPTY. skipAnnotations is forced false during resolution and restored even on
     * failure.
     */
    @Override
    public AnnotationList getAnnotations() {
        AnnotationList annotationList = this.annotations;
        if (annotationList == null) {
            if (isAnnotated()) {
                VarSymbol asSelf = asSelf();
                BlockScope blockScope = asSelf.owner;
                if (blockScope instanceof ClassRef) {
                    ClassBody classBody = ((ClassRef) blockScope).body;
                    if (classBody != null) {
                        MethodScope methodScope = classBody.scope;
                        MethodEnv lookup = methodScope.lookup(asSelf);
                        Environment3 environment3 = asSelf.isStatic() ? methodScope.staticEnv : methodScope.instanceEnv;
                        boolean z = environment3.skipAnnotations;
                        try {
                            environment3.skipAnnotations = false;
                            lookup.resolveAnnotations(environment3);
                            environment3.skipAnnotations = z;
                            AnnotationList annotationList2 = asSelf.annotations;
                            annotationList = annotationList2 == null ? AnnotationList.EMPTY : annotationList2;
                        } catch (Throwable th) {
                            environment3.skipAnnotations = z;
                            throw th;
                        }
                    } else {
                        annotationList = AnnotationList.EMPTY;
                    }
                } else {
                    annotationList = AnnotationList.EMPTY;
                }
            } else {
                annotationList = AnnotationList.EMPTY;
            }
            this.annotations = annotationList;
        }
        return annotationList;
    }

    /**
     * A cached list returns at once; otherwise the cache state is saved before getAnnotations and
     * restored after it, whether it returns or throws.
     */
    @Override
    public AnnotationList resolveAnnotations(Context3 context3) {
        AnnotationList annotationList = this.annotations;
        if (annotationList != null) {
            return annotationList;
        }
        Cache cache = context3.getCache();
        ConnectionState save = cache.save();
        try {
            annotationList = getAnnotations();
            return annotationList;
        } finally {
            cache.restore(save);
        }
    }

    public VarSymbol(char[] cArr, Symbol symbol, int i, BlockScope blockScope, AnnotationList annotationList) {
        super(cArr, symbol, i, annotationList);
        this.owner = blockScope;
    }

    /**
     * Copies the name, type, modifiers, resolved annotations and position, then stores the
     * source's type arguments on the new owner, which therefore must be non-null.
     */
    public VarSymbol(VarSymbol varSymbol, BlockScope blockScope) {
        super(varSymbol.name, varSymbol.type, varSymbol.modifierBits, varSymbol.getAnnotations());
        this.owner = blockScope;
        this.position = varSymbol.position;
        setTypeParameters(varSymbol.getTypeParameters());
    }

    /**
     * Links the MethodEnv back to this symbol, which is the link findMethodSymbol matches on.
     */
    public VarSymbol(MethodEnv methodEnv, Symbol symbol, int i, BlockScope blockScope) {
        this(methodEnv.name, symbol, i, blockScope, null);
        methodEnv.declaration = this;
    }

    public VarSymbol() {
        super(null, null, 0, null);
    }

    public VarSymbol asSelf() {
        return this;
    }
}
