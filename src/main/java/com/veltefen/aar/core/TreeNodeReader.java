/*
 * Reads a sequence of nodes from a DataInput. The input holds a count, then a slot index for each
 * node, then the root, then each later node, which is derived from the options of the node read
 * just before it. A derived node gets a clone of the previous node's attributes. When the new
 * options are empty, the previous node object itself is stored again.
 */
package com.veltefen.aar.core;

import java.io.DataInput;
import java.io.IOException;

public class TreeNodeReader
        extends TreeReader {

    public TreeNodeReader(NodeSource source) {
        super(source);
    }

    @Override
    public Node readNode(Node previousNode, DataInput din)
            throws IOException {
        ParseOptions bo = previousNode.getOptions();
        ParseOptions newBo = source.readOptions(bo, din, "");
        // With empty options, no node is created, and the slot is filled with the same object as
        // the previous node.
        if (newBo.isEmpty()) {
            // Skip the empty node
            return previousNode;
        }

        Node node = new Node(newBo);
        Attributes attrs = previousNode.getAttributes();
        if (attrs != null) {
            // The attributes are cloned so that later changes to one node's attributes do not
            // affect the other node.
            node.setAttributes((Attributes) attrs.clone());
        }
        newBo.release();
        return node;
    }

    @Override
    public Node[] readNodes(DataInput din, String encoding)
            throws IOException {
        int c = readInt(din);
        Node[] result = new Node[c];
        // A zero count returns an empty array, while a negative count has already failed at the
        // allocation above.
        if (c <= 0) {
            return result;
        }
        int[] indices = new int[c];
        for (int i = 0; i < c; i++) {
            indices[i] = readInt(din);
        }
        // The indices give the slot for each node in read order; for example, with {2,0,1} the
        // root goes into slot 2, the next node is derived from slot 2 into slot 0, and the last is
        // derived from slot 0 into slot 1.
        result[indices[0]] = super.readRoot(din, encoding);
        for (int i = 1; i < c; i++) {
            Node previousNode;
            previousNode = result[indices[i - 1]];
            // super.readNode calls the parent's version, not the override in this class.
            result[indices[i]] = super.readNode(previousNode, din);
        }
        return result;
    }

    @Override
    public Node readRoot(DataInput din, String encoding)
            throws IOException {
        return new Node(source.readOptions(null, din, encoding));
    }
}
