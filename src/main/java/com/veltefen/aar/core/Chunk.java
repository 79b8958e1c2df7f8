/*
 * Abstract node of a parent-linked tree: each chunk keeps its parent, creates ChildChunk or
 * LeafChunk children under itself, and subclasses define how it writes bytes to a ByteSink.
 */
package com.veltefen.aar.core;

public abstract class Chunk {
    /**
     * Shared root sentinel: a ChildChunk with a null parent and both numbers zero.
     */
    public static final Chunk EMPTY = new ChildChunk(null, 0, 0);
    private final Chunk parent;

    public abstract void write(ByteSink byteSink, byte[] bytes);

    public Chunk(Chunk parent) {
        this.parent = parent;
    }

    public final Chunk createChild(int first, int second) {
        return new ChildChunk(this, first, second);
    }

    public final Chunk createLeaf(int first, int second) {
        return new LeafChunk(this, first, second);
    }

    public final Chunk getParent() {
        return this.parent;
    }
}
