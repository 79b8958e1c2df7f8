/*
 * AST node for a dotted name, storing each segment as a char array and each segment's source span
 * as one packed long. It prints its segments joined by dots, adds .* when the on-demand flag is
 * set and the caller asks for it, and reports itself to a visitor as a begin and end pair.
 */
package com.veltefen.aar.core;

public class NameSegmentsNode extends AstNode {
    public int declaredIndex;
    public int endIndex;
    public int fieldIndex;
    public AnnotationNode[] annotations;
    public int starPosition;
    public char[][] nameComponents;
    public long[] positions;
    public int modifiers;

    public NameSegmentsNode(char[][] chars, long[] posList, boolean importOnDemand, int mod) {
        this.nameComponents = chars;
        this.positions = posList;
        if (importOnDemand) {
            // Bit 131072 (1 << 17) marks an on-demand name; appendName tests the same bit before
            // adding .*.
            this.bits |= 131072;
        }
        // Each long packs a start in its high 32 bits and an end in its low 32 bits; the node
        // spans from the first segment's start to the last segment's end, so posList must not be
        // empty.
        this.sourceEnd = (int) (posList[posList.length - 1] & ~0L);
        this.sourceStart = (int) (posList[0] >>> 32);
        this.modifiers = mod;
    }

    @Override
    public StringBuffer appendClinitSignature(int indentSize, StringBuffer stream) {
        return appendName(indentSize, stream, true);
    }

    public char[][] getNameComponents() {
        return this.nameComponents;
    }

    public boolean isStatic() {
        // Bit 8 matches java.lang.reflect.Modifier.STATIC.
        return (this.modifiers & 8) != 0;
    }

    public StringBuffer appendName(int indentSize, StringBuffer stream, boolean includeWildcard) {
        // Example: segments java and util with the on-demand bit and includeWildcard true give
        // java.util.*.
        for (int tokenIndex = 0; tokenIndex < this.nameComponents.length; tokenIndex++) {
            if (tokenIndex > 0) {
                stream.append('.');
            }
            stream.append(this.nameComponents[tokenIndex]);
        }
        if (includeWildcard && (this.bits & 131072) != 0) {
            stream.append(".*");
        }
        return stream;
    }

    public void visitAll(Visitor visitor, Context2 scope) {
        visitor.visitNameSegments(this, scope);
        visitor.endVisitNameSegments(this, scope);
    }
}
