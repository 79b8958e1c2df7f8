/*
 * Read-only indexed collection offering lookup by position, reverse lookup by item, and size.
 */
package com.veltefen.aar.core;

public interface IndexedList<T> {
    T getItem(int i);

    int indexOf(T t);

    int size();
}
