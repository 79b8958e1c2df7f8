/*
 * Mutable integer rectangle with a cached center, offering point containment and overlap tests.
 */
package com.veltefen.aar.core;

public final class Rect2 {
    public int bottom;
    public int centerX;
    public int centerY;
    public int left;
    public int right;
    public int top;

    /**
     * The argument order is left, right, top, bottom.
     */
    public Rect2(int left, int right, int top, int bottom) {
        setBounds(left, right, top, bottom);
    }

    public final void setBounds(int left, int right, int top, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Integer division truncates, so left 1 and right 4 give centerX 2. Assigning the public
        // fields directly skips this and leaves the centers stale.
        this.centerX = (left + right) / 2;
        this.centerY = (top + bottom) / 2;
    }

    public final boolean contains(int x, int y) {
        // Edges count: a point exactly on right or bottom is inside.
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }

    public final boolean intersects(Rect2 q) {
        boolean result = false;
        if (q == null) {
            return false;
        }
        int otherLeft = q.left;
        int otherRight = q.right;
        int otherTop = q.top;
        int otherBottom = q.bottom;
        // The comparisons are strict, so rectangles that only share an edge, such as this.right 10
        // and q.left 10, do not intersect.
        if (!(otherLeft >= this.right || this.left >= otherRight || otherTop >= this.bottom || this.top >= otherBottom)) {
            result = true;
        }
        return result;
    }
}
