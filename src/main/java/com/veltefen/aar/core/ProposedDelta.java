/*
 * Node of a change tree that wraps a Body2 and keys its children by node name, so a path can be
 * walked one segment at a time. Visitors traverse it depth first, each parent before its children.
 * Child selection uses the low byte of the flags, and the bits above it are read and set
 * separately.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ProposedDelta extends NodeBase implements IDependencyNode {

    /**
     * The low eight bits of flags are the masked flags that getAffectedChildren tests as type
     * bits; everything above them is what getFlags returns.
     */
    public static int FLAG_MASK = 0xff;

    private HashMap<String, ProposedDelta> children;
    private Body2 node;
    private int flags;
    private NodePath primaryValue;
    private NodePath secondaryValue;

    @Override
    public IDependencyNode findChild(NodePath path) {
        int pathCount = path.segmentCount();
        // An empty path names this node; a missing segment anywhere along the path returns null.
        if (pathCount == 0) {
            return this;
        } else  {
            ProposedDelta childNode = this;
            for (int i = 0; i < pathCount; ++i) {
                childNode = childNode.children.get(path.segment(i));
                if (childNode == null) {
                    return null;
                }
            }
            return childNode;
        }
    }

    public ProposedDelta(Body2 node) {
        super();
        this.children = new HashMap<String, ProposedDelta>(8);
        this.node = node;
    }

    @Override
    public void accept(DeltaVisitor visitor, boolean evaluate) throws ParseError {
        accept(visitor, evaluate ? 1 : 0);
    }

    @Override
    public Body2 getNode() {
        return this.node;
    }

    @Override
    public Bundle2[] getBundles() {
        return new Bundle2[0];
    }

    @Override
    public IDependencyNode[] getAffectedChildren(int typeMask) {
        return getAffectedChildren(typeMask, 0);
    }

    @Override
    public IDependencyNode[] getAffectedChildren() {
        // Mask 7 selects children that have any of the masked bits 1, 2 or 4.
        return getAffectedChildren(7, 0);
    }

    public void addChild(ProposedDelta child) {
        // The first child added to a node whose flags are all zero sets masked flag 4; a child
        // whose name is already present replaces the earlier one.
        if ( this.children.size()==0 && this.flags==0) {
            this.setMaskedFlagBits(4);
        }

        this.children.put(child.getNode().getName(), child);
    }

    public ProposedDelta getChild(String child) {
        ProposedDelta delta = this.children.get(child);
        return delta;
    }

    @Override
    public int getFlags() {
        return flags & ~FLAG_MASK;
    }

    @Override
    public int getMaskedFlags() {
        return flags & FLAG_MASK;
    }

    public void setFlagBits(int flags) {
        int maskedFlags = getMaskedFlags();
        // Replaces the upper bits and keeps the low byte, e.g. flags 0x1205 with
        // setFlagBits(0x3400) become 0x3405.
        this.flags = (flags & ~FLAG_MASK) | maskedFlags;
    }

    public void setMaskedFlagBits(int flags) {
        int baseFlags = getFlags();
        // Replaces the low byte and keeps the upper bits, e.g. flags 0x1234 with
        // setMaskedFlagBits(0x05) become 0x1205.
        this.flags = (flags & FLAG_MASK) | baseFlags;
    }

    // Adds the unmasked bits of the given flags to the current flags.
    public void setMaskedFlags(int flags) {
        int currentFlags = this.flags;
        this.flags = (flags & ~FLAG_MASK) | currentFlags;
    }

    @Override
    public void accept(DeltaVisitor visitor, int evaluationFlags) throws ParseError
    {
        // A false result from visit skips this node's whole subtree; children are visited in
        // HashMap iteration order, which is not defined.
        if (!visitor.visit(this)) return;

        for (ProposedDelta child : children.values()) {
            child.accept(visitor, evaluationFlags);
        }
    }

    @Override
    public IDependencyNode[] getAffectedChildren(int typeFlags, int required) {
        List<IDependencyNode> children = new ArrayList<>();
        for (ProposedDelta child : this.children.values()) {
            // A child is included when its masked flags share any bit with typeFlags.
            if ( (child.getMaskedFlags() & typeFlags) != 0) {
                children.add(child);
            }
        }

        return children.toArray(new IDependencyNode[children.size()]);
    }

    @Override
    public String toString()
    {
        return "ProposedDelta(" + this.node + ")";
    }

    @Override
    public NodePath getPrimaryValue() {
        return this.primaryValue;
    }

    @Override
    public NodePath getSecondaryValue() {
        return this.secondaryValue;
    }
    public void setPrimaryValue(NodePath primary) {
        this.primaryValue = primary;
    }
    public void setSecondaryValue(NodePath secondary) {
        this.secondaryValue = secondary;
    }

    @Override
    public NodePath getFullPath() {
        return getNode().fullPath();
    }

    @Override
    public NodePath getLocation() {
        return getNode().location();
    }

    @Override
    public void accept(DeltaVisitor visitor) throws ParseError {
        this.accept(visitor, 0);
    }
}
