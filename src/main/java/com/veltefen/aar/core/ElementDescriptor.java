/*
 * A Describable that exposes an array of Attribute items and their count.
 */
package com.veltefen.aar.core;

public interface ElementDescriptor extends Describable {
    Attribute[] getItems();

    int getCount();
}
