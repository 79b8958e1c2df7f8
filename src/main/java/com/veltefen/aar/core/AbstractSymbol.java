/*
 * Abstract base for symbols that holds shared modifier bit flags, numeric mask constants and
 * shared zero-length arrays. It gives neutral defaults for most queries: not nested, not abstract,
 * not synthetic, not deprecated, zero flags, no type references and a null key. Subclasses must
 * supply only name() and getCategory(), and they override the rest as needed. Validity rests on
 * getStatus(), so a subclass marks itself invalid by returning a nonzero status.
 */
package com.veltefen.aar.core;

public abstract class AbstractSymbol {
    public static final int NONE = 0;
    public static final int PUBLIC = 1;
    public static final int PRIVATE = 2;
    public static final int STATIC = 8;
    public static final int FINAL = 16;
    public static final int SYNCHRONIZED = 32;
    public static final int VOLATILE = 64;
    public static final int TRANSIENT = 128;
    public static final int NATIVE = 256;
    public static final int INTERFACE = 512;
    /**
     * Combines every modifier flag except NONE and PUBLIC: 2 + 8 + 16 + 32 + 64 + 128 + 256 + 512
     * = 1018.
     */
    public static final int ALL_MODIFIERS = (PRIVATE | STATIC | FINAL | SYNCHRONIZED | VOLATILE | TRANSIENT | NATIVE | INTERFACE);

    public static final int MASK_1 = 1;
    public static final int MASK_2 = 2;
    public static final int MASK_3 = 3;
    public static final int MASK_4 = 4;
    public static final int MASK_8 = 8;
    public static final int MASK_16 = 16;
    public static final int MASK_32 = 32;
    public static final int MASK_68 = 68;
    public static final int MASK_132 = 132;
    public static final int MASK_260 = 260;
    public static final int MASK_516 = 516;
    public static final int MASK_1028 = 1028;
    public static final int MASK_2052 = 2052;
    public static final int MASK_4100 = 4100;
    public static final int MASK_8196 = 8196;
    public static final int MASK_16388 = 16388;
    public static final int MASK_32772 = 32772;
    public static final int MASK_65540 = 65540;

    /**
     * A zero-length array has no elements to change, so one instance serves every caller instead
     * of allocating a new array each time.
     */
    public static final Symbol[] EMPTY_TYPE_PARAMS = new Symbol[0];
    public static final BlockScope[] EMPTY_METHODS = new BlockScope[0];
    public static final Symbol[] EMPTY_FIELDS = new Symbol[0];
    public static final BlockScope[] EMPTY_NESTED_TYPES = new BlockScope[0];
    /**
     * Unlike its neighbours, this array has one slot, initially null, and that slot is shared by
     * every user of the constant.
     */
    public static final BlockScope[] SINGLE_METHOD_SLOT = new BlockScope[1];
    public static final VarSymbol[] EMPTY_ANNOTATIONS = new VarSymbol[0];
    public static final Block[] EMPTY_IMPORTS =
            new Block[0];
    public static final BlockScope[] EMPTY_CONSTRUCTORS =
            new BlockScope[0];
    public static final BlockScope[] EMPTY_MEMBER_METHODS =
            new BlockScope[0];
    public static final ClassBinding[] EMPTY_INITIALIZERS =
            new ClassBinding[0];
    public static final ExpressionNode[] EMPTY_TYPE_REFS =
            new ExpressionNode[0];
    public static final Argument[] EMPTY_ARGUMENTS =
            new Argument[0];
    public static final char[][] EMPTY_CHAR_ARRAYS =
            new char[0][];
    public static final VarSymbol[] EMPTY_EXPRESSIONS =
            new VarSymbol[0];
    public static final Block[] EMPTY_IMPORT_REFS =
            new Block[0];
    public static final BlockScope[] EMPTY_VARIABLES =
            new BlockScope[0];
    public static final Label[] EMPTY_LABELS =
            new Label[0];
    public static final BlockStatement[] EMPTY_BLOCKS =
            new BlockStatement[0];


    public void initialize() {

    }

    public void setTypeRefs(ExpressionNode[] expressionNode) {

    }

    /**
     * The context is ignored and the call is forwarded, so a subclass that overrides only the
     * one-argument form handles both overloads.
     */
    public void setTypeRefs(ExpressionNode[] expressionNode, Context3 context) {
        setTypeRefs(expressionNode);
    }

    public abstract char[] name();

    public boolean isNested() {
        return false;
    }



    /**
     * Final, so validity can only be changed through getStatus(); with the default status of 0,
     * every symbol is valid.
     */
    final public boolean isValid() {
        return getStatus() == 0;
    }

    public int getStatus() {
        return 0;
    }
    public boolean isAbstract() {
        return false;
    }

    public boolean isSynthetic() {
        return false;
    }

    /**
     * Delegates to computeKey(true), so uniqueKey() returns null unless a subclass overrides
     * computeKey.
     */
    public char[] uniqueKey() {
        return computeKey(true);
    }

    public char[] computeKey(boolean b) {
        return null;
    }
    /**
     * Returns the shared empty array rather than null, so callers can iterate over the result
     * without a null check.
     */
    public ExpressionNode[] getTypeRefs() {
        return AbstractSymbol.EMPTY_TYPE_REFS;
    }

    /**
     * Defaults to the full name; subclasses with a qualified name can shorten it here.
     */
    public char[] shortName() {
        return name();
    }

    public long getFlags() {
        return 0;
    }

    public boolean isDeprecated() {
        return false;
    }

    public abstract int getCategory();
}
