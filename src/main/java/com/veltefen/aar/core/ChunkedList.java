/*
 * Stores objects in append order across a chain of arrays: each chunk has chunkSize data slots
 * plus one last slot that points to the next chunk. add fills the tail chunk and links a new one
 * when it is full. size counts all elements, so toString can walk from head across the links and
 * stop after exactly size items.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;

public class ChunkedList {
    public final int chunkSize;
    public Object[] head;
    public volatile int size;
    public Object[] tail;
    public int tailFill;

    public ChunkedList(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    /**
     * The first add creates the head chunk. Later adds write into the tail, or start a new chunk
     * once tailFill reaches chunkSize. For example, with chunkSize 3 the fourth add finds tailFill
     * 3 and allocates a new 4-slot chunk. It stores that chunk in the old tail's slot 3 and puts
     * the object at slot 0 of the new chunk.
     */
    public void add(Object obj) {
        if (size == 0) {
            Object[] chunk = new Object[chunkSize + 1];
            tail = chunk;
            head = chunk;
            chunk[0] = obj;
            tailFill = 1;
        } else {
            int fill = tailFill;
            int capacity = chunkSize;
            if (fill == capacity) {
                Object[] nextChunk = new Object[capacity + 1];
                nextChunk[0] = obj;
                tail[capacity] = nextChunk;
                tail = nextChunk;
                tailFill = 1;
            } else {
                tail[fill] = obj;
                tailFill = fill + 1;
            }
        }
        size++;
    }

    public Object[] getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    public String toString() {
        int capacity = chunkSize;
        int count = size;
        // Counts from size, not from tailFill, so the walk stops partway into the last chunk and
        // never reads its empty slots.
        ArrayList list = new ArrayList(count + 1);
        Object[] chunk = getHead();
        int index = 0;
        int offset = 0;
        while (index < count) {
            list.add(chunk[offset]);
            index++;
            offset++;
            // the last slot of each chunk links to the next chunk
            if (offset == capacity) {
                chunk = (Object[]) chunk[capacity];
                offset = 0;
            }
        }
        return list.toString();
    }
}
