/*
 * Passes a tree node and its visitor to the NodeHandler held by the node's InputSource.
 */
package com.veltefen.aar.core;

public class NodeDispatcher {
    public void dispatch(TreeNode node, TreeVisitor visitor) {
        ((NodeHandler) ((InputSource) node
                .getSource()).getHandler())
                .handle(node, visitor);
    }
}
