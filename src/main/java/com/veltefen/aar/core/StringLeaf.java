/*
 * Leaf tree node for a start and length span of source. resolve reads that span's text through a
 * SourceReader and keeps it. copy carries the kept text over, so a copy does not need resolving
 * again.
 */
package com.veltefen.aar.core;

public final class StringLeaf extends TreeNode {

    private String text;

    public StringLeaf(int start, int length) {
        super(start, length);
    }

    @Override
    public boolean isComposite()
    {
        return false;
    }

    @Override
    public int resolve(SourceReader reader) throws SourceException {
        this.text = reader.read(getStart(), getLength());
        // A state of 0 marks the leaf as resolved.
        this.state = 0;
        return 0;
    }

    @Override
    public void accept( NodeVisitor visitor) {
        if (visitor.visit(this)) {
            this.acceptChildren( visitor);
        }
    }

    @Override
    public TreeNode copy() {
        return new StringLeaf(this);
    }

    private StringLeaf(StringLeaf source) {
        super(source);
        this.text = source.text;
    }
}
