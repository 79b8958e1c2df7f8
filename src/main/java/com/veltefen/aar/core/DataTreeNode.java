/*
 * Abstract node of a name-keyed tree whose child arrays are kept sorted by String.compareTo, so
 * lookups binary-search them. Static helpers build delta trees: mergeWithComparator diffs two
 * sorted child arrays, filterNodes and transformChildren prune results, and markAdded and
 * markRemoved wrap whole subtrees in ChangeInfo values. merge and mergeChildren fold a delta into
 * an existing node and yield ValueNode, FlaggedNode or ContainerNode results. insertAtPath walks a
 * PathContext segment by segment to place a node.
 */
package com.veltefen.aar.core;

public abstract class DataTreeNode {
    public static final int KIND_ZERO = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
    public static final int KIND_THREE = 3;
    /**
     * A shared zero-length array stands in for "no children", so callers can read children.length
     * without a null check.
     */
    public static final DataTreeNode[] EMPTY_CHILDREN = new DataTreeNode[0];
    public String name;
    public DataTreeNode[] children;

    /**
     * A null or empty argument is replaced by EMPTY_CHILDREN. A non-empty array is stored as
     * given, not copied.
     */
    public DataTreeNode(String name, DataTreeNode[] children) {
        this.name = name;
        if (children == null || children.length == 0) {
            this.children = EMPTY_CHILDREN;
        } else {
            this.children = children;
        }
    }

    public abstract DataTreeNode applyFilter(PathContext ctx, ParseOptions options, NodeComparator comparator);

    public abstract int getKind();

    public abstract DataTreeNode differ(ParseOptions left, ParseOptions right, PathContext ctx);

    public abstract DataTreeNode transform(PathContext ctx, ParseOptions options, NodeComparator comparator);

    public abstract DataTreeNode copy();

    /**
     * Filters each child with the path extended by that child's name and drops results that are
     * empty deltas. Order is kept, so the result stays sorted. For example, four children with one
     * empty result give a trimmed array of three. If none survive, the shared EMPTY_CHILDREN is
     * returned.
     */
    public static DataTreeNode[] filterNodes(DataTreeNode[] nodes, PathContext ctx,
                                             ParseOptions options, NodeComparator comparator) {
        int len = nodes.length;
        if (len == 0) {
            return EMPTY_CHILDREN;
        }
        DataTreeNode[] result = new DataTreeNode[len];
        int count = 0;
        for (int i = 0; i < len; i++) {
            DataTreeNode child = nodes[i];
            PathContext childCtx = ctx.append(child.getName());
            DataTreeNode filtered = child.applyFilter(childCtx, options, comparator);
            if (!filtered.isEmptyDelta()) {
                result[count++] = filtered;
            }
        }
        if (count == 0) {
            return EMPTY_CHILDREN;
        }
        if (count < len) {
            DataTreeNode[] trimmed = new DataTreeNode[count];
            System.arraycopy(result, 0, trimmed, 0, count);
            return trimmed;
        }
        return result;
    }

    /**
     * Keeps a transformed child if its ChangeInfo reports a change or if it still has children, so
     * unchanged parents of changed nodes survive. The cast requires every transform result to
     * return a ChangeInfo from getValue.
     */
    public static DataTreeNode[] transformChildren(DataTreeNode[] children, PathContext ctx,
                                                   ParseOptions options, NodeComparator comparator) {
        int len = children.length;
        DataTreeNode[] result = new DataTreeNode[len];
        int count = 0;
        for (int i = 0; i < children.length; i++) {
            DataTreeNode child = children[i];
            PathContext childCtx = ctx.append(child.getName());
            DataTreeNode transformed = child.transform(childCtx, options, comparator);
            ChangeInfo info = (ChangeInfo) transformed.getValue();
            if (!info.isUnchanged() || transformed.getChildCount() != 0) {
                result[count++] = transformed;
            }
        }
        if (count == 0) {
            return EMPTY_CHILDREN;
        }
        if (count < len) {
            DataTreeNode[] trimmed = new DataTreeNode[count];
            System.arraycopy(result, 0, trimmed, 0, count);
            return trimmed;
        }
        return result;
    }

    /**
     * Rebuilds the whole subtree as ValueNodes with the same names. Each value becomes
     * ChangeInfo(null, oldValue, 1, comparatorIndex). mergeWithComparator passes the comparator's
     * nonzero result as comparatorIndex.
     */
    public static DataTreeNode markAdded(DataTreeNode node, int comparatorIndex) {
        DataTreeNode[] originalChildren = node.getChildren();
        int childCount = originalChildren.length;
        DataTreeNode[] newChildren = childCount == 0 ? EMPTY_CHILDREN : new DataTreeNode[childCount];
        for (int i = 0; i < childCount; i++) {
            newChildren[i] = markAdded(originalChildren[i], comparatorIndex);
        }
        return new ValueNode(node.name,
                new ChangeInfo(null, node.getValue(), 1, comparatorIndex),
                newChildren);
    }

    /**
     * Mirror of markAdded: the original value goes in the first ChangeInfo slot, with kind 2.
     */
    public static DataTreeNode markRemoved(DataTreeNode node, int comparatorIndex) {
        DataTreeNode[] originalChildren = node.getChildren();
        int childCount = originalChildren.length;
        DataTreeNode[] newChildren = childCount == 0 ? EMPTY_CHILDREN : new DataTreeNode[childCount];
        for (int i = 0; i < childCount; i++) {
            newChildren[i] = markRemoved(originalChildren[i], comparatorIndex);
        }
        return new ValueNode(node.name,
                new ChangeInfo(node.getValue(), null, 2, comparatorIndex),
                newChildren);
    }

    /**
     * Merges two name-sorted arrays into one sorted array. Entries with equal names are combined
     * through merge, old-only entries are always kept, and new-only entries marked removed are
     * dropped unless keepRemoved is set. An empty newChildren returns oldChildren itself.
     */
    public static DataTreeNode[] mergeChildren(DataTreeNode[] oldChildren, DataTreeNode[] newChildren,
                                               boolean keepRemoved) {
        if (newChildren.length == 0) {
            return oldChildren;
        }
        int totalLen = oldChildren.length + newChildren.length;
        DataTreeNode[] merged = new DataTreeNode[totalLen];
        int mergedIdx = 0;
        int oldIdx = 0;
        int newIdx = 0;
        while (oldIdx < oldChildren.length && newIdx < newChildren.length) {
            int remaining = oldChildren.length - oldIdx;
            // This is the floor of log2 of the old entries left: 64 gives 6, and 5 gives 2.
            int logRemaining = 31 - Integer.numberOfLeadingZeros(remaining);
            // Binary search pays off when few new entries remain compared with old ones. With 64
            // old left it is used when at most 64/6 = 10 new remain. logRemaining > 1 requires at
            // least 4 old entries.
            boolean useBinarySearch = logRemaining > 1 && newChildren.length - newIdx <= remaining / logRemaining;
            if (useBinarySearch) {
                String targetName = newChildren[newIdx].name;
                int lo = oldIdx;
                int hi = oldChildren.length - 1;
                boolean found = false;
                while (lo <= hi) {
                    // Addition binds tighter than the shift, so this is (lo + hi) >> 1.
                    int mid = lo + hi >> 1;
                    int cmp = targetName.compareTo(oldChildren[mid].name);
                    if (cmp < 0) {
                        hi = mid - 1;
                    } else if (cmp > 0) {
                        lo = mid + 1;
                    } else {
                        found = true;
                        lo = mid;
                        break;
                    }
                }
                // On a miss, lo is the insertion point. Every old entry from oldIdx up to lo sorts
                // below the target, so the whole run is copied unchanged in one step.
                int gap = lo - oldIdx;
                System.arraycopy(oldChildren, oldIdx, merged, mergedIdx, gap);
                mergedIdx += gap;
                if (found) {
                    DataTreeNode oldChild = oldChildren[lo];
                    oldIdx = lo + 1;
                    DataTreeNode newChild = newChildren[newIdx++];
                    DataTreeNode merged2 = oldChild.merge(newChild);
                    // A null merge result, or a removal mark when keepRemoved is false, drops the
                    // entry entirely.
                    if (merged2 != null && (!merged2.isMarkedRemoved() || keepRemoved)) {
                        merged[mergedIdx++] = merged2;
                    }
                } else {
                    DataTreeNode newChild = newChildren[newIdx++];
                    if (!newChild.isMarkedRemoved() || keepRemoved) {
                        merged[mergedIdx++] = newChild;
                    }
                    // The old entry at lo sorts above the inserted name, so it stays pending for
                    // the next round.
                    oldIdx = lo;
                }
            } else {
                int cmp = oldChildren[oldIdx].name.compareTo(newChildren[newIdx].name);
                if (cmp == 0) {
                    DataTreeNode merged2 = oldChildren[oldIdx++].merge(newChildren[newIdx++]);
                    if (merged2 != null && (!merged2.isMarkedRemoved() || keepRemoved)) {
                        merged[mergedIdx++] = merged2;
                    }
                } else if (cmp < 0) {
                    merged[mergedIdx++] = oldChildren[oldIdx++];
                } else if (cmp > 0) {
                    DataTreeNode newChild = newChildren[newIdx++];
                    if (!newChild.isMarkedRemoved() || keepRemoved) {
                        merged[mergedIdx++] = newChild;
                    }
                }
            }
        }
        // Once one side runs out, the rest of the other side is copied with the same rules: old
        // entries as they are, new entries subject to the removal filter.
        while (oldIdx < oldChildren.length) {
            merged[mergedIdx++] = oldChildren[oldIdx++];
        }
        while (newIdx < newChildren.length) {
            DataTreeNode newChild = newChildren[newIdx++];
            if (!newChild.isMarkedRemoved() || keepRemoved) {
                merged[mergedIdx++] = newChild;
            }
        }
        // Each matched pair and each dropped entry leaves unused slots. For example, 3 old and 2
        // new with one shared name fill 4 of 5 slots and are trimmed to 4.
        if (mergedIdx < totalLen) {
            DataTreeNode[] trimmed = new DataTreeNode[mergedIdx];
            System.arraycopy(merged, 0, trimmed, 0, mergedIdx);
            return trimmed;
        }
        return merged;
    }

    /**
     * Diffs two name-sorted arrays of ValueNodes into a sorted delta array. Both inputs must hold
     * only ValueNodes, or the casts throw. Old-only children become markRemoved subtrees and
     * new-only ones become markAdded subtrees, in each case only when the comparator returns
     * nonzero. Matching names are compared recursively and kept only if changed or non-empty.
     */
    public static DataTreeNode[] mergeWithComparator(DataTreeNode[] oldChildren,
                                                     DataTreeNode[] newChildren,
                                                     NodeComparator comparator) {
        int oldLen = oldChildren.length;
        int newLen = newChildren.length;
        int totalLen = oldLen + newLen;
        DataTreeNode[] merged = new DataTreeNode[totalLen];
        int oldIdx = 0;
        int newIdx = 0;
        int mergedIdx = 0;
        while (oldIdx < oldLen && newIdx < newLen) {
            ValueNode oldChild = (ValueNode) oldChildren[oldIdx];
            ValueNode newChild = (ValueNode) newChildren[newIdx];
            int cmp = oldChild.name.compareTo(newChild.name);
            if (cmp < 0) {
                int changeType = comparator.compare(oldChild.getValue(), null);
                if (changeType != 0) {
                    merged[mergedIdx++] = markRemoved(oldChild, changeType);
                }
                oldIdx++;
            } else if (cmp > 0) {
                int changeType = comparator.compare(null, newChild.getValue());
                if (changeType != 0) {
                    merged[mergedIdx++] = markAdded(newChild, changeType);
                }
                newIdx++;
            } else {
                DataTreeNode child = oldChild.compareWith(newChild, comparator);
                ChangeInfo info = (ChangeInfo) child.getValue();
                if (!info.isUnchanged() || child.getChildCount() != 0) {
                    merged[mergedIdx++] = child;
                }
                oldIdx++;
                newIdx++;
            }
        }
        while (oldIdx < oldLen) {
            ValueNode oldChild = (ValueNode) oldChildren[oldIdx];
            int changeType = comparator.compare(oldChild.getValue(), null);
            if (changeType != 0) {
                merged[mergedIdx++] = markRemoved(oldChild, changeType);
            }
            oldIdx++;
        }
        while (newIdx < newLen) {
            ValueNode newChild = (ValueNode) newChildren[newIdx];
            int changeType = comparator.compare(null, newChild.getValue());
            if (changeType != 0) {
                merged[mergedIdx++] = markAdded(newChild, changeType);
            }
            newIdx++;
        }
        if (mergedIdx == 0) {
            return EMPTY_CHILDREN;
        }
        if (mergedIdx < totalLen) {
            DataTreeNode[] trimmed = new DataTreeNode[mergedIdx];
            System.arraycopy(merged, 0, trimmed, 0, mergedIdx);
            return trimmed;
        }
        return merged;
    }

    /**
     * Folds newNode into this node. A non-delta newNode, or this node being marked removed, makes
     * newNode replace this outright. Otherwise children are merged, keeping removal marks only
     * when this node is itself a delta. The value is taken from newNode when it is valued, else
     * from this. When this node is not a delta, the result is always a plain ValueNode.
     */
    public DataTreeNode merge(DataTreeNode newNode) {
        if (!newNode.isDelta() || isMarkedRemoved()) {
            return newNode;
        }
        if (newNode.isValued()) {
            if (isDelta()) {
                DataTreeNode[] mergedChildren = mergeChildren(children, newNode.children, true);
                return new FlaggedNode(name, newNode.getValue(), mergedChildren);
            } else {
                DataTreeNode[] mergedChildren = mergeChildren(children, newNode.children, false);
                return new ValueNode(name, newNode.getValue(), mergedChildren);
            }
        } else if (isDelta()) {
            DataTreeNode[] mergedChildren = mergeChildren(children, newNode.children, true);
            if (isValued()) {
                return new FlaggedNode(name, getValue(), mergedChildren);
            } else {
                return new ContainerNode(name, mergedChildren);
            }
        } else {
            // This node is not a delta and newNode is a delta without a value. This node's value
            // is kept, and removal marks among the new children are discarded.
            DataTreeNode[] mergedChildren = mergeChildren(children, newNode.children, false);
            return new ValueNode(name, getValue(), mergedChildren);
        }
    }

    public DataTreeNode optimize(NodeComparator comparator) {
        return this;
    }

    public int getChildCount() {
        return children.length;
    }

    /**
     * Renames this node and its descendants in place. The children arrays are not reordered
     * afterwards.
     */
    public void remapNames(NameMapper mapper) {
        name = mapper.map(name);
        if (children != null) {
            for (int i = children.length; --i >= 0; ) {
                children[i].remapNames(mapper);
            }
        }
    }

    /**
     * level is the number of path segments already consumed. For a path a/b/c at level 0 with no
     * child a, the loop wraps newNode as Container(a, Container(b, newNode)), and that chain is
     * merged under a container named like this node. When a child exists, the copy has that child
     * slot replaced by the recursive result.
     */
    public DataTreeNode insertAtPath(DataTreeNode newNode, PathContext ctx, int level) {
        int totalDepth = ctx.segmentCount();
        if (level == totalDepth) {
            return merge(newNode);
        }
        int childIndex = indexOfChild(ctx.segment(level));
        if (childIndex >= 0) {
            DataTreeNode result = copy();
            result.children[childIndex] = children[childIndex].insertAtPath(newNode, ctx, level + 1);
            return result;
        }
        DataTreeNode wrapper = newNode;
        for (int i = totalDepth - 2; i >= level; i--) {
            wrapper = new ContainerNode(ctx.segment(i), wrapper);
        }
        return merge(new ContainerNode(name, wrapper));
    }

    /**
     * Unlike findChild, which returns null, an absent name raises TreeException here.
     */
    public DataTreeNode getChild(String childName) {
        DataTreeNode child = findChild(childName);
        if (child == null) {
            throw new TreeException(MessageFormatter.format(Messages.childNotFound, childName));
        }
        return child;
    }

    public boolean isValued() {
        return false;
    }

    /**
     * Uses a linear scan because the sorted order is case-sensitive. A match not marked removed
     * wins at once; otherwise the last removed match is returned, or null if there is none.
     */
    public DataTreeNode findChildIgnoreCase(String name) {
        DataTreeNode removedCandidate = null;
        for (int i = 0; i < children.length; i++) {
            if (children[i].getName().equalsIgnoreCase(name)) {
                if (!children[i].isMarkedRemoved()) {
                    return children[i];
                }
                removedCandidate = children[i];
            }
        }
        return removedCandidate;
    }

    public DataTreeNode findChild(String childName) {
        int idx = indexOfChild(childName);
        return idx >= 0 ? children[idx] : null;
    }

    /**
     * end is inclusive, so end - start + 1 entries are copied starting at sourceStart.
     */
    public void copyChildren(int start, int end, DataTreeNode source, int sourceStart) {
        for (int i = start; i <= end; i++) {
            children[i] = source.children[sourceStart++];
        }
    }

    public DataTreeNode[] getChildren() {
        return children;
    }

    public void setChildren(DataTreeNode[] children) {
        this.children = children;
    }

    /**
     * Throws unless a subclass overrides it. markAdded, markRemoved and transformChildren all call
     * it.
     */
    public Object getValue() {
        throw new AbstractMethodError(Messages.subclassMustImplement);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasChild(String childName) {
        return indexOfChild(childName) != -1;
    }

    public String toString() {
        return "an AbstractDataTreeNode(" + getName() + ") with " + getChildren().length + " children.";
    }

    public boolean isMarkedRemoved() {
        return false;
    }

    public boolean isDelta() {
        return false;
    }

    public boolean isEmptyDelta() {
        return false;
    }

    /**
     * Binary search that requires the children to be sorted ascending by String.compareTo with
     * unique names. A miss returns -1, not an insertion point.
     */
    public int indexOfChild(String childName) {
        DataTreeNode[] items = children;
        int lo = 0;
        int hi = items.length - 1;
        while (lo <= hi) {
            int mid = lo + hi >> 1;
            int cmp = childName.compareTo(items[mid].name);
            if (cmp < 0) {
                hi = mid - 1;
            } else if (cmp > 0) {
                lo = mid + 1;
            } else {
                return mid;
            }
        }
        return -1;
    }

    public String[] getChildNames() {
        DataTreeNode[] kids = children;
        String[] names = new String[kids.length];
        for (int i = kids.length; --i >= 0; ) {
            names[i] = children[i].getName();
        }
        return names;
    }

    /**
     * Only replaces an existing child. A missing name throws rather than inserting, which keeps
     * the sorted order intact.
     */
    public void setChild(String name, ValueNode node) {
        int idx = indexOfChild(name);
        if (idx < 0) {
            throw new TreeException(MessageFormatter.format(Messages.childNotFound, name));
        }
        children[idx] = node;
    }
}
