/*
 * Literal that joins several literals into one node. Each concat stores the literal in parts,
 * appends its characters to one combined source array and moves sourceEnd to the new literal's
 * end. Visitors and appendTo walk only the first partCount parts.
 */
package com.veltefen.aar.core;

public class StringLiteralConcatenation extends Literal {
    /**
     * The parts array grows by this many slots at a time: five literals fill the first 5 slots,
     * and the sixth concat grows it to 10.
     */
    private static final int ARRAY_GROWTH = 5;

    public Expression2[] parts;
    public int partCount = 0;

    public StringLiteralConcatenation(Literal literal1, Literal literal2) {
        super(literal1.sourceStart, literal1.sourceEnd);
        // Starts by sharing the first literal's array; concat then copies into a new array, so the
        // first literal's chars are not changed.
        this.source = literal1.source;
        this.parts = new Literal[ARRAY_GROWTH];
        this.parts[this.partCount++] = literal1;
        concat(literal2);
    }

    @Override
    public StringBuffer appendTo(int tab, StringBuffer output) {
        output.append("StringLiteralConcatenation{");
        for (int i = 0, max = this.partCount; i < max; i++) {
            this.parts[i].appendTo(tab, output);
            output.append("+\n");
        }
        output.append('}');
        return output;
    }

    @Override
    public void accept(Visitor visitor, Scope scope) {
        if (visitor.enterStringLiteralConcatenation(this, scope)) {
            for (int i = 0, length = this.partCount; i < length; i++) {
                this.parts[i].accept(visitor, scope);
            }
        }
        // Leave is called even when enter returned false and the parts were skipped.
        visitor.leaveStringLiteralConcatenation(this, scope);
    }


    @Override
    public char[] toCharArray() {
        return this.source;
    }

    @Override
    public StringLiteralConcatenation concat(Literal literal) {
        this.sourceEnd = literal.sourceEnd;
        Expression2[] expressions = this.parts;
        int length = expressions.length;
        if (this.partCount == length) {
            System.arraycopy(this.parts, 0, this.parts = new Literal[length + ARRAY_GROWTH], 0, length);
        }

        int length2 = this.source.length;
        // Source becomes the old chars followed by the new literal's, so "ab" then "c" gives the
        // three chars "abc".
        System.arraycopy(this.source, 0, this.source = new char[length2 + literal.source.length], 0, length2);
        System.arraycopy(literal.source, 0, this.source, length2, literal.source.length);
        this.parts[this.partCount++] = literal;
        return this;
    }
}
