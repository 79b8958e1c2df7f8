/*
 * Wraps an AbstractResourceRoot as a DelegatingLoader and links it to an enclosing LinkedItem,
 * forming a chain walked through getParent. toString shows the wrapped item.
 */
package com.veltefen.aar.core;

public class LinkedItem extends DelegatingLoader {
    private final AbstractResourceRoot item;
    private final LinkedItem parent;

    public LinkedItem(AbstractResourceRoot item, LinkedItem parent) {
        super(item);
        this.item = item;
        this.parent = parent;
    }

    @Override
    public String toString() {
        return this.item.toString();
    }

    public LinkedItem getParent() {
        return this.parent;
    }

    public AbstractResourceRoot getItem() {
        return this.item;
    }
}
