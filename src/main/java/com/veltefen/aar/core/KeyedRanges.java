package com.veltefen.aar.core;

import com.veltefen.aar.core.b91;

/**
 * Holds a key with its values and two b91 entries built from the given
 * coordinates; equality and hash code use the key only.
 */
public final class KeyedRanges
{
    private final int key ;
    private final int[] values ;
    private final b91[] ranges ;

    /**
     * Both entries are built with the same width, converted to float. The values array is stored
     * as passed, so later changes by the caller show through getValues.
     */
    public KeyedRanges(int key, int[] values, int first, int second, int width) {
        this.key = key ;
        this.values = values ;
        this.ranges = new b91[] {
            new b91(first,(float) width), new b91(second,(float) width) } ;
    }

    public b91[] getRanges() {
        return ranges ;
    }

    public int[] getValues() {
        return values ;
    }

    public int getKey() {
        return key ;
    }

    @Override
	public boolean equals(Object obj) {
        if (!(obj instanceof KeyedRanges))
            return false ;
        KeyedRanges kr = (KeyedRanges)obj ;
        // Instances with equal keys are equal even if their values differ. hashCode returns the
        // key, so hashed collections agree with equals.
        return this.key == kr.key ;
    }

    @Override
	public int hashCode() {
        return this.key ;
    }
}
