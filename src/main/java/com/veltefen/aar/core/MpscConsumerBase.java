/*
 * Holds the consumer-side node of a linked queue, readable as a plain field or with volatile
 * semantics.
 */
package com.veltefen.aar.core;

@InternalApi
public abstract class MpscConsumerBase<E> extends LinkedQueuePad<E> {
    /**
     * Offset computed once at class load for the volatile read; the string must match the field's
     * name.
     */
    public static final long CONSUMER_NODE_OFFSET = UnsafeAccess.fieldOffset(MpscConsumerBase.class, "consumerNode");
    public LinkedNode<E> consumerNode;

    public final LinkedNode<E> getConsumerNode() {
        return consumerNode;
    }

    /*
     * Reads the consumer node with volatile semantics.
     */
    public final LinkedNode<E> getConsumerNodeVolatile() {
        return (LinkedNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, CONSUMER_NODE_OFFSET);
    }

    public final void setConsumerNode(LinkedNode<E> newValue) {
        consumerNode = newValue;
    }

}
