/*
 * Describes a type by a dotted qualification and a type name, and lets callers step backwards
 * through the qualification's dot-separated tokens. Every value constructor funnels into the
 * (qualification, typeName, flags) one. That constructor stores both names, splits the
 * qualification only when no type name is given, sets tokenCount and marks the binding ready. The
 * longer constructors then add a signature, separator, module or modifiers. resetTokenIndex,
 * getCurrentToken and hasNextToken share tokenIndex.
 */
package com.veltefen.aar.core;

public class QualifiedTypeReference extends ReferenceBinding {
    private static final char[][] DEFAULT_TOKENS = {Tokens.PRIMARY_KEY, Tokens.ALT_KEY};
    private static final char[][] ALT_TOKENS = {Tokens.ALT_KEY};
    public char[] source;
    public char[][] tokens;
    public int tokenIndex;
    public char[] typeName;
    public char[] qualification;
    public int tokenCount;
    /**
     * Replaced by ALT_TOKENS only in the signature constructor, when the masked modifiers equal
     * 65536.
     */
    private char[][] tokenTable = QualifiedTypeReference.DEFAULT_TOKENS;
    public char separator = '\0';

    @Override
    public boolean matches(final Binding binding) {
        // Accepts every binding, whatever its contents.
        return true;
    }

    @Override
    public StringBuffer print(StringBuffer stringBuffer) {
        String name = getClass().getName();
        // 46 is the code of '.', so this appends the simple class name; when there is no dot, -1 +
        // 1 keeps the whole name.
        stringBuffer.append(name.substring(name.lastIndexOf(46) + 1));
        stringBuffer.append(": qualification<");
        if (this.qualification != null) {
            stringBuffer.append(this.qualification);
        } else {
            stringBuffer.append("*");
        }
        stringBuffer.append(">, type<");
        if (this.typeName != null) {
            stringBuffer.append(this.typeName);
        } else {
            stringBuffer.append("*");
        }
        stringBuffer.append(">");
        return super.print(stringBuffer);
    }

    @Override
    public void setTypeName(final char[] name) {
        this.typeName = name;
    }

    @Override
    public boolean hasNextToken() {
        if (this.tokens == null) {
            return false;
        }
        int i;
        tokenIndex = (i = tokenIndex - 1);
        // The index drops before the test, with a floor of 2 for four or more tokens and 0
        // otherwise. For five tokens after resetTokenIndex (index 4), calls return true at 3 and
        // 2, then false at 1. The index keeps falling on later calls, so call resetTokenIndex
        // before walking again.
        return i >= ((tokens.length >= 4) ? 2 : 0);
    }

    @Override
    public void resetTokenIndex() {
        if (this.tokens != null) {
            tokenIndex = tokens.length - 1;
        }
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final int flags) {
        this(flags);
        this.qualification = (trusted ? qualification : CharArrayUtil.normalize(qualification));
        this.typeName = (trusted ? typeName : (typeTrusted ? typeName : CharArrayUtil.normalize(typeName)));
        // Tests the parameter, not the stored field; a null qualification yields Tokens.NO_TOKENS.
        if (typeName == null) {
            this.tokens = ((this.qualification == null) ? Tokens.NO_TOKENS : CharArrayUtil.split('.', this.qualification));
        } else {
            this.tokens = null;
        }
        if (this.tokens == null) {
            if (this.qualification == null) {
                this.tokenCount = 0;
            } else {
                // With a type name present no tokens are kept, but the count still reflects the
                // qualification: "java.util" has one dot, so tokenCount is 2.
                this.tokenCount = CharArrayUtil.countOccurrences('.', this.qualification) + 1;
            }
        } else {
            this.tokenCount = this.tokens.length;
        }
        this.ready = true;
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final String signature, final int modifiers, final char separator, final int flags) {
        this(qualification, typeName, flags);
        this.separator = separator;
        if (signature != null) {
            this.setTypeArguments(Util.extractTypeArguments(this.parts = Util.splitSignature(signature)));
            if (hasTypeArguments()) {
                // Two type arguments and three '/' in parts[0] give 2 + 3 - 1 = 4.
                this.tokenCount = this.getTypeArguments().length + CharArrayUtil.countOccurrences('/', this.parts[0]) - 1;
            }
        }
        // The low four bits are cleared first, so 65536 | 3 still selects ALT_TOKENS, while any
        // other bit above them prevents it.
        if ((this.modifierBits = (modifiers & 0xFFFFFFF0)) == 65536) {
            this.tokenTable = QualifiedTypeReference.ALT_TOKENS;
        }
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final ModuleReference module, final int flags) {
        this(qualification, typeName, module, 0, flags);
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final ModuleReference module, final int modifiers, final int flags) {
        this(qualification, typeName, flags);
        this.setModule(module);
        this.modifierBits = (modifiers & 0xFFFFFFF0);
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final String signature, final int flags) {
        this(qualification, typeName, signature, 0, '\0', flags);
    }

    public QualifiedTypeReference(final char[] qualification, final char[] typeName, final String signature, final char separator, final int flags) {
        this(qualification, typeName, signature, 0, separator, flags);
    }

    public QualifiedTypeReference(final int flags) {
        super(4, flags);
    }

    @Override
    public char[][] getTokenTable() {
        return this.tokenTable;
    }

    @Override
    public char[] getCurrentToken() {
        if (this.typeName != null) {
            return this.typeName;
        }
        if (tokenIndex >= 0) {
            return this.tokens[tokenIndex];
        }
        return null;
    }

    @Override
    public Binding createEmpty() {
        // Built only through the flags constructor, so names and tokens stay null and this path
        // never sets ready.
        return new QualifiedTypeReference(8);
    }
}
